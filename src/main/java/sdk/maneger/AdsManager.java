/*
 * Static ad dispatcher that turns integer ad requests into calls on the banner, interstitial,
 * full-screen and reward video helpers. sendAds posts a Message whose what field is an ADS_TYPE
 * ordinal to JniAdsHandler. The handler switches on it and calls the matching oppen* method on its
 * own thread. adsInit must run first: it sets context and handler, initialises each helper and, 30
 * seconds later, starts a self-repeating rotation. Several boolean and counter fields are shared
 * state that make successive calls alternate between ad kinds.
 */
package sdk.maneger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.cocos2dx.javascript.AppActivity;

public class AdsManager {

    //Activity
    public static Context context;
    //handler
    public static Handler handler;
    //MESSAGE TYPE
    public static final int MSG_TYPE_ADS = 0;

    /**
     * Written by sendAds. The handler reads each message's own type from msg.what, so two sendAds
     * calls before the first message is handled run both types.
     */
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;

    //广告标识
    public static int AdsIndex = -1;

    public enum ADS_TYPE {
        ADS_OPEN_BANNER, //打开banner
        ADS_CLOSE_BANNER, //关闭banner
        ADS_PLAQUE, //插屏
        ADS_VIDEO, //视频
        ADS_FIVESTAR, //五星好评
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,
    }


    public static void oppenADS_Full_VIDEO() {
        Log.e("oppenADS_Full_VIDEO", "1");
        FullScreenVideoActivity.showFullVideo();
    }

    public static void play233FullVideo(){
    }

    public static void play233Reaward(){
    }

    public static void play233chaping(){
    }

    public static void isshowFullVIDEO(){
    }

    public static void isshowchaping(){
    }

    public static void oppenADS_NATIVE() {

    }

    // 小模块切换
    public static void oppenADS_NATIVEsmall() {

        // Starting from isShowBanner and newchap both true, successive calls show banner,
        // interstitial, banner, full-screen video, and then repeat.
        if (isShowBanner) {
            isShowBanner = false;
            BannerExpressActivity.showBanner();
        } else {
            isShowBanner = true;
            if (newchap) {
                newchap = false;
                InteractionExpressActivity.showintera();
            } else {
                newchap = true;
                FullScreenVideoActivity.showFullVideo();
            }
        }


        // Each call schedules the next one 80 000 ms later on the main looper and nothing here
        // cancels it, so every extra outside call starts another chain.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
              oppenADS_NATIVEsmall();
            }
        }, 80000);

    }


    public static void oppenADS_NATIVEBig() {

    }

    public static void oppenADS_CLOSE_NATIVE() {
    }


    /**
     * Toggled by oppenADS_NATIVEsmall to alternate interstitial and full-screen video on its
     * non-banner turns.
     */
    public static boolean newchap = true;

    /**
     * Counts the interstitial requests that get past the isShowVideo gate; each multiple of three
     * shows a full-screen video.
     */
    public static int isShowChapde = 0;
    /**
     * Flipped by both oppenADS_NATIVEsmall and oppenADS_PLAQUE, so a call to either changes which
     * ad the other shows next.
     */
    public static boolean isShowBanner = true;

    /**
     * Gate for oppenADS_PLAQUE that lets only every second call show anything.
     */
    public static boolean isShowVideo = false;
    public static boolean isShowVideoTWO = false;

    public static boolean isShowchap = false;


    /**
     * 调用广告
     */
    public static void sendAds(int messType, int index) {
        // handler is null until adsInit runs. messType must be an ADS_TYPE ordinal from 0 to 6;
        // e.g. 3 selects ADS_VIDEO, while 7 throws ArrayIndexOutOfBoundsException below before any
        // message is sent.
        Message message = new Message();
        message.what = messType;
        AdsType = ADS_TYPE.values()[messType];
        AdsIndex = index;
        handler.sendMessage(message);
    }


    /**
     * 广告 handler
     */
    public static class JniAdsHandler extends Handler {
        //WeakReference to the Activity
        WeakReference<AppActivity> mActivity;

        /**
         * The implicit super() is Handler's no-argument constructor, so the handler binds to the
         * looper of the thread running adsInit, which must have one.
         */
        JniAdsHandler(AppActivity activity) {
            mActivity = new WeakReference<AppActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            // Only msg.what decides what runs; AdsType and AdsIndex are not read here.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER:
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:
                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE:
                    oppenADS_CLOSE_NATIVE();
                    break;
                case ADS_FIVESTAR:
                    // context is the activity set in adsInit, so no new-task flag is needed. If
                    // nothing handles the market: link, the request is logged and dropped.
                    Uri uri = Uri.parse("market://details?id=com.td.jehb.nearme.gamecenter");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ADS_FIVESTAR", "no app opens " + uri);
                    }
                    break;

            }

        }

    }


    /**
     * 广告初始化
     */
    public static void adsInit() {


        // AppActivity.activity must already be set and be an AppActivity, since it is cast for the
        // handler here.
        context = AppActivity.activity;
        handler = new JniAdsHandler((AppActivity) context);


        InteractionExpressActivity.initTTSDKConfig();
        FullScreenVideoActivity.initTTSDKConfig();
        BannerExpressActivity.initTTSDKConfig();
        RewardVideo_AD.init();


        // The first rotation step runs 30 000 ms after init; from then on oppenADS_NATIVEsmall
        // reschedules itself every 80 s.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("oppenADS_VIDEO","readyshow");
                oppenADS_NATIVEsmall();
            }
        }, 1000 * 30);
    }

    /**
     * banner投放
     */
    public static void oppenBanner() {
        Log.e("oppenBanner", "1");
        BannerExpressActivity.showBanner();
    }

    public static void oppenCLOSE_BANNER() {
        Log.e("oppenCLOSE_BANNER", "1");
        BannerExpressActivity.closeBanner();
    }

    /**
     * 插屏投放
     */
    public static void oppenADS_PLAQUE() {
        Log.e("oppenADS_PLAQUE", "1");
        // The first call only arms isShowVideo and the second shows an ad. On showing calls the
        // counter goes 1, 2, 3: counts 1 and 2 toggle between banner and interstitial through
        // isShowBanner, and 3 shows a full-screen video. Six calls thus give nothing, ad, nothing,
        // ad, nothing, full video.
        if (isShowVideo) {
            isShowVideo = false;
            isShowChapde++;
            if (isShowChapde%3 ==0) {
                FullScreenVideoActivity.showFullVideo();
            } else {

                if (isShowBanner) {
                    isShowBanner = false;
                    BannerExpressActivity.showBanner();
                } else {
                    isShowBanner = true;
                    InteractionExpressActivity.showintera();
                }

            }

        } else {
            isShowVideo = true;
        }
    }


    /*
     * 视频投放
     */

    public static void oppenADS_VIDEO() {
        Log.e("oppenADS_VIDEO", "1");
        // The load is posted 100 ms later on the main looper, so this returns at once and can be
        // called from any thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                RewardVideo_AD.load(Constans.CSJ_REWARDVIDEO_POSITION_ID);
            }
        }, 100);


    }

}
