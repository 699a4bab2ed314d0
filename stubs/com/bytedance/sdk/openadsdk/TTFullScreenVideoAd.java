// Stand-in for the ad SDK (ads are not rebuilt): a full-screen video; showing it logs it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {

    private final String mCodeId;

    TTFullScreenVideoAd(String codeId) {
        mCodeId = codeId;
    }

    public void showFullScreenVideoAd(Activity activity) {
        Log.d("TTAdSdk", "showFullScreenVideoAd " + mCodeId);
    }
}
