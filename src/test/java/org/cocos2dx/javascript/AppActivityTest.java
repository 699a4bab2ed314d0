/*
 * Robolectric tests that start the app from its manifest, so GameApplication and then AppActivity
 * run, and then drive JSBridge and AdsManager as the game's scripts would. Results are read from
 * log messages by tag, the shadow vibrator, toasts, dialogs and started intents. shown() keeps the
 * TTAdSdk messages that start with "show" as the record of displayed ads. Timed behaviour is
 * checked by idling the main looper for set spans.
 */
package org.cocos2dx.javascript;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meta.android.mpg.cm.api.InitCallback;
import com.meta.android.mpg.cm.api.MetaApi;
import com.my.raldador.crazygun.GameApplication;
import com.my.raldador.crazygun.JSBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import sdk.maneger.AdsManager;
import sdk.maneger.BannerExpressActivity;
import sdk.maneger.Constans;
import sdk.maneger.RewardVideo_AD;

/** The game's scripts' part: the app starts from its manifest, then JSBridge and AdsManager are called. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Built anew by startApp for every test.
     */
    private AppActivity activity;

    @Before
    public void startApp() {
        // The ads' state is static and outlives each test's app.
        AdsManager.isShowBanner = true;
        AdsManager.newchap = true;
        AdsManager.isShowVideo = false;
        AdsManager.isShowChapde = 0;
        // Nulling the container lets tests assert that no banner was ever built.
        BannerExpressActivity.mBannerContainerLayout = null;
        // setup() takes the activity through create, start and resume, so onCreate publishes
        // AppActivity.activity and starts the ads.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Returns the messages logged under the tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Keeps only messages that start with "show", such as "showInteractionExpressAd " followed by
     * the interaction id.
     */
    private static List<String> shown() {
        List<String> shown = new ArrayList<>();
        for (String message : logs("TTAdSdk")) {
            if (message.startsWith("show")) {
                shown.add(message);
            }
        }
        return shown;
    }

    /**
     * Throws if no banner container exists yet, so call it only after a banner was requested.
     */
    private static int bannerViews() {
        return BannerExpressActivity.mBannerContainerLayout.getChildCount();
    }

    /**
     * idleMainLooper runs only the tasks due now; delayed tasks wait for a timed idle.
     */
    private static void sendAds(int type) {
        AdsManager.sendAds(type, 0);
        idleMainLooper();
    }

    /**
     * Searches depth-first and clicks every matching TextView, not only the first.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void appStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertSame(activity, AppActivity.activity);
        // Channel SDK init reports success exactly once during start-up.
        assertEquals(Arrays.asList("onInitSuccess"), logs("jswrapper"));
        assertTrue(AdsManager.handler instanceof AdsManager.JniAdsHandler);
        // Within 30 seconds the ads are expected to have logged "readyshow" under oppenADS_VIDEO.
        idleMainLooper(30, SECONDS);
        assertEquals(Arrays.asList("readyshow"), logs("oppenADS_VIDEO"));
    }

    @Test
    public void loginTellsTheGameTheChannelsUser() {
        JSBridge.login();
        idleMainLooper();
        String script = logs("evalString").get(0);
        // Only the shape is checked: game_id is digits, and token is 36 characters of hex digits
        // and dashes.
        assertTrue(script, script.matches("window\\.NativeModule\\.onLoginSuccess\\(\"game_id:\\d+\\|token:[0-9a-f-]{36}\"\\)"));
    }

    @Test
    public void loginFailsWhenTheChannelSdkIsNotInitialised() {
        // Initialising again with an empty key is expected to leave the channel unable to log in,
        // so the game gets onLoginFail().
        MetaApi.initMetaSdk(activity, "", new InitCallback() {
            @Override
            public void onInitSuccess() {
            }

            @Override
            public void onInitFailed(int code, String msg) {
            }
        });
        JSBridge.login();
        idleMainLooper();
        assertEquals(Arrays.asList("window.NativeModule.onLoginFail()"), logs("evalString"));
    }

    @Test
    public void openIdIsTheAndroidId() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", JSBridge.getOpenId());
    }

    @Test
    public void vibrateVibratesForTheGivenTime() {
        JSBridge.vibrate(200);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void loginCallbacksEvaluateTheirScripts() {
        // Each call yields one script, in call order. The fail code, message and query text are
        // dropped. The success argument is escaped into a JS string, so a"b\c arrives quoted as
        // "a\"b\\c".
        JSBridge.onLoginFail(1, "x");
        JSBridge.onLoginLogout();
        JSBridge.onLoginSwitchAccount();
        JSBridge.onLoginQueryResult("q");
        JSBridge.onLoginCancel();
        JSBridge.onLoginSuccess("a\"b\\c");
        idleMainLooper();
        assertEquals(Arrays.asList(
                "window.NativeModule.onLoginFail()",
                "window.NativeModule.onLoginLogout()",
                "window.NativeModule.onLoginSwitchAccount()",
                "window.NativeModule.onLoginQueryResult()",
                "window.NativeModule.onLoginCancel()",
                "window.NativeModule.onLoginSuccess(\"a\\\"b\\\\c\")"), logs("evalString"));
    }

    @Test
    public void bannerShowsClosesOnRequestAndAfterNineSeconds() {
        sendAds(0);
        assertEquals(1, bannerViews());
        // The container hangs under the activity's decor view, at the bottom centre.
        assertSame(activity.getWindow().getDecorView(), BannerExpressActivity.mBannerContainerLayout.getRootView());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) BannerExpressActivity.mBannerContainerLayout.getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        // Type 1 removes the banner at once.
        sendAds(1);
        assertEquals(0, bannerViews());
        sendAds(0);
        // A shown banner is still there after 8 seconds and gone after 9.
        idleMainLooper(8, SECONDS);
        assertEquals(1, bannerViews());
        idleMainLooper(1, SECONDS);
        assertEquals(0, bannerViews());
    }

    @Test
    public void bannerWithoutCodeIdLogsTheErrorAndShowsNothing() {
        // The empty code id makes the SDK answer onError(-1), which is only logged, and no
        // container is made.
        BannerExpressActivity.loadExpressAd("", 600, 60);
        assertEquals(Arrays.asList("banner --> onError: -1, code id is empty"), logs("ContentValues"));
        assertEquals(null, BannerExpressActivity.mBannerContainerLayout);
    }

    @Test
    public void plaqueShowsEverySecondCallInItsOrder() {
        // Only every second type-2 request shows something, cycling through banner, interstitial
        // and full video. The 1st request shows nothing, the 2nd a banner, the 4th an interstitial
        // and the 6th a full video.
        sendAds(2);
        assertEquals(null, BannerExpressActivity.mBannerContainerLayout);
        sendAds(2);
        assertEquals(1, bannerViews());
        sendAds(2);
        sendAds(2);
        assertEquals(Arrays.asList("showInteractionExpressAd " + Constans.CSJ_INTERACTION_ID), shown());
        sendAds(2);
        sendAds(2);
        assertEquals("showFullScreenVideoAd " + Constans.CSJ_FULLVIDEO_ID, shown().get(1));
    }

    @Test
    public void showVideoAnswersTheGameOnceTheRewardVideoHasPlayed() {
        JSBridge.showVideo();
        // showVideo's load waits 100 ms: nothing has happened at 99 ms, and the video and the
        // success script appear at 100.
        idleMainLooper(99, MILLISECONDS);
        assertEquals(0, logs("evalString").size());
        assertEquals(0, shown().size());
        idleMainLooper(1, MILLISECONDS);
        assertEquals(Arrays.asList("showRewardVideoAd " + Constans.CSJ_REWARDVIDEO_POSITION_ID), shown());
        assertEquals(Arrays.asList("AdvertMgr.normalAdverCallBack(true);"), logs("evalString"));
        // A reward video from type 3 has no callback, so it shows without a script.
        sendAds(3);
        idleMainLooper(100, MILLISECONDS);
        assertEquals(2, shown().size());
        assertEquals(1, logs("evalString").size());

        JSBridge.showVideo();
        // This load runs before showVideo's delayed one and takes the callback, so its empty-code
        // error gives the only new script; the delayed load then finds no callback.
        RewardVideo_AD.load("");
        idleMainLooper(100, MILLISECONDS);
        assertEquals("AdvertMgr.errorAdverCallBack(false);", logs("evalString").get(1));
        assertEquals(2, logs("evalString").size());
    }

    @Test
    public void fiveStarOpensTheMarketLink() {
        sendAds(4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", intent.getDataString());
        // From here on, an intent that nothing resolves makes startActivity throw
        // ActivityNotFoundException. The second request must still start nothing and not throw.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        sendAds(4);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void timedRotationShowsBannerInterstitialBannerFullVideo() {
        // With no requests, the timer shows a banner by 30 s, then every 80 s the interstitial,
        // the banner again and the full video.
        idleMainLooper(30, SECONDS);
        assertEquals(1, bannerViews());
        idleMainLooper(80, SECONDS);
        assertEquals(Arrays.asList("showInteractionExpressAd " + Constans.CSJ_INTERACTION_ID), shown());
        idleMainLooper(80, SECONDS);
        assertEquals(1, bannerViews());
        idleMainLooper(80, SECONDS);
        assertEquals("showFullScreenVideoAd " + Constans.CSJ_FULLVIDEO_ID, shown().get(1));
    }

    @Test
    public void bannerDislikeRemovesTheBanner() {
        sendAds(0);
        // The built-in × path removes the banner and toasts the choice.
        clickText(BannerExpressActivity.mBannerContainerLayout, "×");
        assertEquals(0, bannerViews());
        assertEquals("点击 不感兴趣", ShadowToast.getTextOfLatestToast());

        sendAds(0);
        View banner = BannerExpressActivity.mBannerContainerLayout.getChildAt(0);
        // Rebinding with true makes × open a DislikeDialog, found through ShadowDialog. A
        // filter-word tap removes the banner and toasts; the prompt tap only toasts.
        BannerExpressActivity.bindDislike(BannerExpressActivity.mTTAd, true);
        clickText(banner, "×");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(dialog, "看过了");
        assertEquals(0, bannerViews());
        assertEquals("点击 看过了", ShadowToast.getTextOfLatestToast());
        clickText(banner, "×");
        clickText(dialog, "为什么看到此广告");
        assertEquals("点击了为什么看到此广告", ShadowToast.getTextOfLatestToast());
    }
}
