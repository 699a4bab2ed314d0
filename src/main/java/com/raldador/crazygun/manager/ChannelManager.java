/*
 * One shared instance carries JSBridge's application, activity and login calls toward the MetaApi
 * channel SDK. applicationInit starts the SDK with APP_KEY and a ChannelInitCallback built on this
 * manager. login wraps the caller's LoginCallback in the SDK's LoginResultCallback and relays
 * whichever outcome the SDK reports.
 */
package com.raldador.crazygun.manager;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.meta.android.mpg.cm.api.LoginResultCallback;
import com.meta.android.mpg.cm.api.MetaApi;
import com.raldador.crazygun.callback.LoginCallback;

/**
 * Joins JSBridge to the channel SDK. The SDK takes only init and login; the other lifecycle calls
 * are logged.
 */
public class ChannelManager {

    private static final String TAG = "ChannelManager";

    /**
     * Fixed key handed to initMetaSdk on each applicationInit.
     */
    private static final String APP_KEY = "crazygun_app_key";

    private static final ChannelManager sInstance = new ChannelManager();

    public static ChannelManager getInstance() {
        return sInstance;
    }

    public void activityInit(Context context) {
        Log.v(TAG, "activityInit");
    }

    public void applicationAttachBaseContext(Context newBase, Context context) {
        Log.v(TAG, "applicationAttachBaseContext");
    }

    public void applicationInit(Context context) {
        Log.v(TAG, "applicationInit");
        // The SDK's init result goes to ChannelInitCallback, which is given this manager.
        MetaApi.initMetaSdk(context, APP_KEY, new ChannelInitCallback(this));
    }

    public void applicationOnConfigurationChanged(Context context, Configuration config) {
        Log.v(TAG, "applicationOnConfigurationChanged");
    }

    public void applicationOnTerminate(Context context) {
        Log.v(TAG, "applicationOnTerminate");
    }

    public void login(Context context, final LoginCallback callback) {
        Log.v(TAG, "login");
        MetaApi.login(context, new LoginResultCallback() {
            @Override
            public void onLoginSuccess(String uid, String token) {
                // The SDK hands back (uid, token), but onSuccess takes (token, game_id), so the
                // order flips and the uid becomes game_id.
                callback.onSuccess(token, uid);
            }

            @Override
            public void onLoginFail(int code, String msg) {
                // Code and message pass through unchanged.
                callback.onError(code, msg);
            }
        });
    }

    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        Log.v(TAG, "onActivityResult");
    }

    public void onConfigurationChanged(Context context, Configuration config) {
        Log.v(TAG, "onConfigurationChanged");
    }

    public void onNewIntent(Context context, Intent intent) {
        Log.v(TAG, "onNewIntent");
    }

    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        Log.v(TAG, "onRequestPermissionsResult");
    }

    public void onRestart(Context context) {
        Log.v(TAG, "onRestart");
    }
}
