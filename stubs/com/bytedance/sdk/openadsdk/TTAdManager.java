// Stand-in for the ad SDK (ads are not rebuilt): makes the TTAdNative that loads ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
        Log.d("TTAdSdk", "requestPermissionIfNecessary");
    }
}
