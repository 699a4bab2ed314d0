// Stand-in for the ad SDK (ads are not rebuilt): started once with the app id, then hands out its TTAdManager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {

    private static final TTAdManager sAdManager = new TTAdManager();

    public static void init(Context context, String appId) {
        Log.d("TTAdSdk", "init appId " + appId);
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
