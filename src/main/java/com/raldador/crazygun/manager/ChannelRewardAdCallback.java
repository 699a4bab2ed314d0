/*
 * Adapts the channel SDK's reward video events to a RewardVideoCallback. A shown ad maps to
 * onShow, a show failure or a skip maps to onError, and a granted reward maps to onComplete.
 * Clicks and closes are only logged. A null callback is accepted, and every event is then just
 * logged.
 */
package com.raldador.crazygun.manager;

import android.util.Log;

import com.raldador.crazygun.callback.RewardVideoCallback;
import com.meta.android.mpg.cm.api.IAdCallback;

class ChannelRewardAdCallback implements IAdCallback.IVideoIAdCallback {

    final ChannelManager channelManager;
    final RewardVideoCallback callback;

    ChannelRewardAdCallback( ChannelManager channelManager, RewardVideoCallback callback) {
        this.channelManager = channelManager;
        this.callback = callback;
    }

    @Override
    public void onAdShow() {
        // 激励视频成功展示时调用
        Log.d("jswrapper", "onAdShow");
        if(callback != null){
            callback.onShow();
        }
    }

    @Override
    public void onAdShowFailed(int errCode, String errMsg) {
        // 激励视频展示失败时调用
        Log.d("jswrapper", "onAdShowFailed：errCode " +  errCode + " errMsg " + errMsg );
        if(callback != null){
            // The numeric error code is passed on as text, e.g. 1001 becomes "1001", to fit the
            // String code parameter.
            callback.onError(errCode+"", errMsg);
        }
    }

    @Override
    public void onAdClick() {
        // 点击激励视频时调用
        Log.d("jswrapper", "onAdClick");
    }

    @Override
    public void onAdClickSkip() {
        // 跳过激励视频时调用
        Log.d("jswrapper", "onAdClickSkip");
        if(callback != null){
            // A skip is reported as error "500" with message "skip", so a skipped video reaches
            // the game as a failure rather than a reward.
            callback.onError("500", "skip");
        }

    }

    @Override
    public void onAdReward() {
        // 激励视频获得奖励时调用
        Log.d("jswrapper", "onAdReward");
        if(callback != null){
            callback.onComplete();
        }
    }

    @Override
    public void onAdClose(Boolean aBoolean) {
        // 激励视频关闭时调用
        Log.d("jswrapper", "onAdClose");
    }

    @Override
    public void onAdClose() {

    }

}
