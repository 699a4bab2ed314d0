/*
 * A load hands back a list. The first ad is kept in mTTAd, given an interaction listener and
 * rendered, and it is shown only once rendering succeeds. initTTSDKConfig must run first, because
 * showintera uses mTTAdNative. Load errors and render failures are logged; clicks and shows are
 * ignored.
 */
package sdk.maneger;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;

/**
 * 模板插屏广告: loads an interaction express ad, renders it and shows it on AppActivity.activity.
 */
public class InteractionExpressActivity {

    public static TTAdNative mTTAdNative;
    /**
     * Overwritten by each load; onRenderSuccess shows the ad held here at that moment.
     */
    public static TTNativeExpressAd mTTAd;

    public static void initTTSDKConfig(){
        mTTAdNative = TTAdManagerHolder.get().createAdNative(AppActivity.activity);
    }

    public static void showintera(){
        // Asks for one ad per load, with an accepted size of 300 by 300 dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constans.CSJ_INTERACTION_ID)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300,300) //单位dp
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("ContentValues", "intera --> onError: " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends the load silently.
                if (ads == null || ads.size() == 0){
                    return;
                }
                mTTAd = ads.get(0);
                // The listener is set before render() so that the render result reaches it.
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e("ExpressView", "intera render fail: " + code + ", " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        //渲染成功后展示广告
                        mTTAd.showInteractionExpressAd(AppActivity.activity);
                    }
                });
                mTTAd.render();
            }
        });
    }
}
