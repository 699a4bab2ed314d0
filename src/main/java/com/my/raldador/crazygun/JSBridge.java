/*
 * Static bridge between the Android side of a Cocos2d-x game, the channel SDK manager and the ad
 * manager. Lifecycle and login calls are forwarded to the ChannelManager singleton. Results travel
 * back by posting a Runnable to the GL thread, which evaluates a JavaScript call on
 * window.NativeModule or AdvertMgr. The static context fields are shared state: activityInit must
 * run before login, getOpenId or any callback, because those methods read sActivity or
 * sActivityContext. They also cast it to Cocos2dxActivity, so the activity passed in must be one.
 */
package com.my.raldador.crazygun;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.raldador.crazygun.callback.LoginCallback;
import com.raldador.crazygun.callback.RewardVideoCallback;
import com.raldador.crazygun.manager.ChannelManager;
import com.my.raldador.crazygun.utils.DeviceUtils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import sdk.maneger.AdsManager;
import sdk.maneger.RewardVideo_AD;

public class JSBridge {

    private static final String TAG = "JSBridge";

    /**
     * Prefix for every login callback; the method name and parentheses are appended, e.g.
     * "window.NativeModule.onLoginCancel()".
     */
    private static final String JAVASCRIPTNAME = "window.NativeModule.";

    /**
     * Null until activityInit or applicationInit runs. Each pair is assigned together from one
     * argument, so sActivity and sActivityContext hold the same object, as do sApplication and
     * sApplicationContext.
     */
    private static Activity sActivity;
    private static Context sActivityContext;
    private static Application sApplication;
    private static Context sApplicationContext;

    // activity
    public static void activityInit(Context context) {
        Log.v(TAG, "activityInit");
        sActivityContext = context;
        // Throws ClassCastException if the context is not an Activity; the fields are set before
        // the call is forwarded to ChannelManager.
        sActivity = (Activity) context;

        ChannelManager.getInstance().activityInit(context);
    }

    public static void applicationAttachBaseContext(Context newBase, Context context) {
        Log.v(TAG, "applicationAttachBaseContext");
        ChannelManager.getInstance().applicationAttachBaseContext(newBase, context);
    }

    public static void applicationInit(Context context) {
        Log.v(TAG, "applicationInit");
        sApplicationContext = context;
        // Throws ClassCastException if the context is not an Application.
        sApplication = (Application) context;

        ChannelManager.getInstance().applicationInit(context);
    }

    public static void applicationOnConfigurationChanged(Context context, Configuration config) {
        Log.v(TAG, "applicationOnConfigurationChanged");
        ChannelManager.getInstance().applicationOnConfigurationChanged(context, config);
    }

    public static void applicationOnTerminate(Context context) {
        Log.v(TAG, "applicationOnTerminate");
        ChannelManager.getInstance().applicationOnTerminate(context);
    }

    public static String getOpenId() {
        Log.e(TAG, "getOpenId");
        // Reads the activity context, which is null until activityInit has run.
        return DeviceUtils.getDeviceId(sActivityContext);
    }

    public static void init() {
        Log.v(TAG, "init");
    }

    /**
     * Starts the channel login and maps each LoginCallback event onto the matching onLogin*
     * method, which posts the JavaScript call to the GL thread. Only a success passes data on to
     * JS; the other events arrive as calls with no arguments.
     */
    public static void login() {

        Log.v(TAG, "login");

        ChannelManager.getInstance().login(
                sActivityContext,
                new LoginCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        onLoginFail(code, msg);
                    }

                    @Override
                    public void onLogout() {
                        JSBridge.onLoginLogout();
                    }

                    @Override
                    public void onQueryResult(String msg) {
                        onLoginQueryResult(msg);
                    }

                    @Override
                    public void onSuccess(String token, String game_id) {
                        // For game_id 42 and token abc this gives "game_id:42|token:abc";
                        // onLoginSuccess then escapes this whole string before splicing it into
                        // JavaScript.
                        onLoginSuccess(String.format("game_id:%1s|token:%2s", game_id, token));
                    }

                    @Override
                    public void onSwitchAccount() {
                        onLoginSwitchAccount();
                    }
                });
    }

    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        Log.v(TAG, "onActivityResult");

        ChannelManager.getInstance().onActivityResult(context, requestCode, resultCode, data);
    }


    /**
     * Ad results are evaluated on the GL thread, where Cocos2d-x runs its JavaScript. These call
     * AdvertMgr directly rather than using the window.NativeModule prefix, and they cast
     * sActivityContext, which is the same object as sActivity.
     */
    private static void onAdError() {
        ((Cocos2dxActivity) sActivityContext).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String javascript = "AdvertMgr.errorAdverCallBack(false);";
                Cocos2dxJavascriptJavaBridge.evalString(javascript);
            }
        });
    }

    private static void onAdShow() {
        ((Cocos2dxActivity) sActivityContext).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String javascript = "AdvertMgr.showAdverCallBack();";
                Cocos2dxJavascriptJavaBridge.evalString(javascript);
            }
        });
    }


    private static void onAdSucc() {
        ((Cocos2dxActivity) sActivityContext).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String javascript = "AdvertMgr.normalAdverCallBack(true);";
                Cocos2dxJavascriptJavaBridge.evalString(javascript);
            }
        });
    }


    public static void onConfigurationChanged(Context context, Configuration config) {
        Log.v(TAG, "onConfigurationChanged");

        ChannelManager.getInstance().onConfigurationChanged(context, config);
    }



    // JS

    public static void onLoginCancel() {
        Log.v(TAG, "onLoginCancel");
        ((Cocos2dxActivity) sActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String javascript = JAVASCRIPTNAME + "onLoginCancel()";
                Cocos2dxJavascriptJavaBridge.evalString(javascript);
            }
        });
    }

    /**
     * code and msg reach only the log; JavaScript receives onLoginFail() with no arguments.
     */
    public static void onLoginFail(int code, String msg) {
        Log.v(TAG, "onLoginFail code " + code + " msg " + msg);
        ((Cocos2dxActivity) sActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String javascript = JAVASCRIPTNAME + "onLoginFail()";
                Cocos2dxJavascriptJavaBridge.evalString(javascript);
            }
        });
    }

    public static void onLoginLogout() {
        Log.v(TAG, "onLoginCancel");
        ((Cocos2dxActivity) sActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String javascript = JAVASCRIPTNAME + "onLoginLogout()";
                Cocos2dxJavascriptJavaBridge.evalString(javascript);
            }
        });
    }

    /**
     * msg reaches only the log; JavaScript receives onLoginQueryResult() with no arguments.
     */
    public static void onLoginQueryResult(String msg) {
        Log.v(TAG, "onLoginCancel msg " + msg);
        ((Cocos2dxActivity) sActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String javascript = JAVASCRIPTNAME + "onLoginQueryResult()";
                Cocos2dxJavascriptJavaBridge.evalString(javascript);
            }
        });
    }

    public static void onLoginSuccess(String token) {
        // Backslashes are replaced first; escaping quotes first would let the backslash step
        // double the backslashes those replacements add.
        Log.v(TAG, "onLoginSuccess");
        // 转义后再拼入 JS 字符串字面量
        final String escapedToken = token == null ? null : token
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
        ((Cocos2dxActivity) sActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The escaped token is wrapped in double quotes, so token a"b\c arrives as
                // onLoginSuccess("a\"b\\c"). A null token is concatenated as the text null, so JS
                // receives the string "null".
                String javascript = JAVASCRIPTNAME + "onLoginSuccess(\"" + escapedToken + "\")";
                Cocos2dxJavascriptJavaBridge.evalString(javascript);
            }
        });
    }

    public static void onLoginSwitchAccount() {
        Log.v(TAG, "onLoginCancel");
        ((Cocos2dxActivity) sActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String javascript = JAVASCRIPTNAME + "onLoginSwitchAccount()";
                Cocos2dxJavascriptJavaBridge.evalString(javascript);
            }
        });
    }


    public static void onNewIntent(Context context, Intent intent) {
        Log.v(TAG, "onNewIntent");

        ChannelManager.getInstance().onNewIntent(context, intent);
    }

    public static void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        Log.v(TAG, "onRequestPermissionsResult");

        ChannelManager.getInstance().onRequestPermissionsResult(context, requestCode, permissions, grantResults);
    }

    public static void onRestart(Context context) {
        Log.v(TAG, "onRestart");

        ChannelManager.getInstance().onRestart(context);
    }

    public static void showVideo(){

    // Success is reported to JS once the reward video has played to its end, and an error if it
    // fails to load. The load itself starts 100 ms later.
    RewardVideo_AD.callback = new RewardVideoCallback() {
        @Override
        public void onShow() {
        }

        @Override
        public void onError(String code, String msg) {
            onAdError();
        }

        @Override
        public void onComplete() {
            onAdSucc();
        }
    };
    // Each call overwrites the static RewardVideo_AD.callback, so results go to the callback set
    // by the latest showVideo; the load itself is posted by oppenADS_VIDEO.
    AdsManager.oppenADS_VIDEO();

    }


    public static void vibrate(int time) {
        Log.v(TAG, "vibrate time " + time);

        VirbrateManager.getInstance().vibrate(time);
    }
}
