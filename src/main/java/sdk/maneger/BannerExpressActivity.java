/*
 * Loads and shows a template banner from the ad SDK, mostly through static methods that share
 * static ad state. initTTSDKConfig must run before showBanner, because it creates mTTAdNative from
 * AppActivity.activity. showBanner requests one 600×60 dp ad and schedules closeBanner 9 s later.
 * When the ad loads, the previous ad is destroyed, listeners are bound and rendering starts. A
 * successful render adds the view to a container placed at the bottom centre of
 * AppActivity.activity. closeBanner only empties that container, which stays attached and is
 * reused by later banners.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;

/**
 * 模板Banner广告示例
 */
public class BannerExpressActivity extends Activity {

    public static TTAdNative mTTAdNative;
    /**
     * Holds the last loaded banner; loading a new one destroys the old one first, so at most one
     * ad lives in this field.
     */
    public static TTNativeExpressAd mTTAd;
    /**
     * Created on the first successful render and added to AppActivity.activity once; afterwards
     * only its children change.
     */
    public static RelativeLayout mBannerContainerLayout;
    public static TTAdDislike mTTAdDislike;
    public static FrameLayout mExpressContainer;
    public static boolean mHasShowDownloadActive;
    /**
     * Time the latest render started, used only to log how long the render took.
     */
    public static long startTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This lifecycle path runs the same static init as AdsManager.adsInit, and each run
        // replaces mTTAdNative.
        initTTSDKConfig();

    }

    public static void initTTSDKConfig(){
        //创建TTAdNative
        mTTAdNative = TTAdManagerHolder.get().createAdNative(AppActivity.activity);
        TTAdManagerHolder.get().requestPermissionIfNecessary(AppActivity.activity);

    }

    public static void showBanner(){
        // 600 and 60 are dp values. The 9 s close timer starts at the request, not at render, so
        // load and render time count against it.
        loadExpressAd(Constans.CSJ_BANNER_ID,600,60);//单位是dp
        //9秒后自动关闭banner
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                closeBanner();
            }
        }, 9000);
    }
    public static void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight){
        if(mExpressContainer!=null){
            mExpressContainer.removeAllViews();
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)

                .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight) //期望模板广告view的size,单位dp
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("ContentValues", "banner --> onError: " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves the current banner and mTTAd unchanged.
                if (ads == null || ads.size() == 0){
                    return;
                }
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                // Sets the carousel rotation interval to 30 000 ms.
                mTTAd.setSlideIntervalTime(30*1000);
                // Listeners are bound before render so the render-success callback can attach the
                // view.
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();//调用render开始渲染广告
            }
        });
    }

    public static void closeBanner(){
        if (mBannerContainerLayout != null){
            mBannerContainerLayout.removeAllViews();
        }
    }

    public static void onClickShowBanner(){
        if(mTTAd!=null){
            mTTAd.render();//调用render开始渲染广告
        }
    }

    public static void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","render fail:"+(System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - startTime));

                //渲染成功后展示广告
                if (mBannerContainerLayout == null) {
                    mBannerContainerLayout = new RelativeLayout(AppActivity.activity);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    AppActivity.activity.addContentView(mBannerContainerLayout, params);
                }
                mBannerContainerLayout.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // Only download-type ads get the download listener; other interaction types return after
        // the dislike binding.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        //App下载监听
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag becomes true on the first progress event and nothing here resets it.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }

    /**
     * 设置广告的不喜欢, 注意：强烈建议设置该逻辑，如果不设置dislike处理逻辑，则模板广告中的 dislike区域不响应dislike事件。
     * @param ad
     * @param customStyle 是否使用自定义样式
     */
    public static void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // bindAdListener passes false, so banners from this class use the SDK's own dislike
        // dialog. The custom path returns early, binding nothing, when the ad offers no filter
        // words.
        if (customStyle){
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()){
                return;
            }

            DislikeDialog mDislikeDialog = new DislikeDialog(AppActivity.activity, dislikeInfo);
            mDislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    TToast.show(AppActivity.activity,"点击 " + filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    mBannerContainerLayout.removeAllViews();
                }
            });
            mDislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                    TToast.show(AppActivity.activity,"点击了为什么看到此广告");
                }
            });
            ad.setDislikeDialog(mDislikeDialog);
            return;
        }
        // Choosing a reason clears the whole container, removing every banner view in it, and
        // shows a toast; enforce adds a second toast saying the SDK closed the view.
        ad.setDislikeCallback(AppActivity.activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value,boolean enforce) {
                TToast.show(AppActivity.activity, "点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                mBannerContainerLayout.removeAllViews();
                if (enforce) {
                    TToast.show(AppActivity.activity, "模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                TToast.show(AppActivity.activity, "点击取消 ");
            }

            @Override
            public void onShow() {

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the most recently loaded ad, which is shared with the static callers. Each
        // earlier one was destroyed when the next one loaded.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    //Demo class, indicating the size and code of the ad code
    public static class AdSizeModel {
        /**
         * Name and dp size of one banner format with its ad code id, all set once by the
         * constructor.
         */
        public String adSizeName;
        public int width;
        public int height;
        public String codeId;

        public AdSizeModel(String name, int width, int height, String codeId) {
            this.adSizeName = name;
            this.width = width;
            this.height = height;
            this.codeId = codeId;
        }
    }

    public static List<AdSizeModel> mBannerAdSizeModelList;
}
