/*
 * init must run before load, which uses the shared mTTAdNative. Each load takes the pending
 * callback and clears the static field at once, so one callback answers only one load. The loaded
 * ad gets a completion listener and is shown straight away.
 */
package sdk.maneger;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.raldador.crazygun.callback.RewardVideoCallback;

import org.cocos2dx.javascript.AppActivity;

/**
 * 激励视频广告: loads a reward video for a code id and shows it on AppActivity.activity.
 */
public class RewardVideo_AD {

    public static TTAdNative mTTAdNative;
    /**
     * Told of the next load's error or played video, then cleared. JSBridge.showVideo sets it;
     * sendAds(3) leaves it null.
     */
    public static RewardVideoCallback callback;

    public static void init(){
        mTTAdNative = TTAdManagerHolder.get().createAdNative(AppActivity.activity);
    }

    public static void load(String codeId){
        // Copied to a final local so the anonymous listeners keep this load's callback after the
        // field is cleared or set again.
        final RewardVideoCallback callback = RewardVideo_AD.callback;
        RewardVideo_AD.callback = null;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("ContentValues", "rewardvideo --> onError: " + code + ", " + message);
                if (callback != null) {
                    // The int code becomes a string, so -1 arrives as "-1".
                    callback.onError(code + "", message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Set before the show so that completion reaches the callback.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onVideoComplete() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
                ad.showRewardVideoAd(AppActivity.activity);
            }
        });
    }
}
