// Stand-in for the channel SDK (not rebuilt): its video ad events, as the project implements them.
package com.meta.android.mpg.cm.api;

public interface IAdCallback {

    interface IVideoIAdCallback extends IAdCallback {

        void onAdShow();

        void onAdShowFailed(int errCode, String errMsg);

        void onAdClick();

        void onAdClickSkip();

        void onAdReward();

        void onAdClose(Boolean aBoolean);

        void onAdClose();
    }
}
