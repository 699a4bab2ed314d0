/*
 * initTTSDKConfig must run before showFullVideo, whose load uses the shared mTTAdNative built from
 * TTAdManagerHolder. Each showFullVideo call asks for one ad under CSJ_FULLVIDEO_ID and shows it
 * as soon as it loads. A load error is only logged.
 */
package sdk.maneger;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.cocos2dx.javascript.AppActivity;

/**
 * 全屏视频广告: loads a full-screen video and shows it on AppActivity.activity.
 */
public class FullScreenVideoActivity {

    public static TTAdNative mTTAdNative;

    public static void initTTSDKConfig(){
        mTTAdNative = TTAdManagerHolder.get().createAdNative(AppActivity.activity);
    }

    public static void showFullVideo(){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constans.CSJ_FULLVIDEO_ID)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("ContentValues", "fullvideo --> onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Shown on whichever activity AppActivity.activity holds when the ad arrives.
                ad.showFullScreenVideoAd(AppActivity.activity);
            }
        });
    }
}
