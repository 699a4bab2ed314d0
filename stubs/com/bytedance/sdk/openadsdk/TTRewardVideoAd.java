// Stand-in for the ad SDK (ads are not rebuilt): a reward video; showing it logs it and plays it to
// its end at once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd {

    private final String mCodeId;
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(String codeId) {
        mCodeId = codeId;
    }

    public void showRewardVideoAd(Activity activity) {
        Log.d("TTAdSdk", "showRewardVideoAd " + mCodeId);
        if (mListener != null) {
            mListener.onVideoComplete();
        }
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public interface RewardAdInteractionListener {
        void onVideoComplete();
    }
}
