// Stand-in for the ad SDK (ads are not rebuilt): a reward video; showing it logs it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd {

    private final String mCodeId;

    TTRewardVideoAd(String codeId) {
        mCodeId = codeId;
    }

    public void showRewardVideoAd(Activity activity) {
        Log.d("TTAdSdk", "showRewardVideoAd " + mCodeId);
    }
}
