/*
 * Publishes the running activity in a static field that VirbrateManager and the ad classes read,
 * then starts JSBridge and the ads. Each other callback lets Cocos2dxActivity handle it through
 * super, then hands the same arguments to JSBridge with this activity as the context.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.my.raldador.crazygun.JSBridge;

import org.cocos2dx.lib.Cocos2dxActivity;

import sdk.maneger.AdsManager;

/**
 * The launcher: starts the bridge and the ads, and passes its lifecycle to JSBridge.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Holds the latest created instance. It is set in onCreate and not cleared, so readers see
     * null before the first onCreate.
     */
    public static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the bridge and the ads start, so code they reach through AppActivity.activity
        // finds it.
        activity = this;
        JSBridge.activityInit(this);
        AdsManager.adsInit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JSBridge.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        JSBridge.onNewIntent(this, intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        JSBridge.onRestart(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        JSBridge.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        JSBridge.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
