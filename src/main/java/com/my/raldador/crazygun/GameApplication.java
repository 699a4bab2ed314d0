/*
 * Relays the Application's attach, create, configuration-change and terminate callbacks to
 * JSBridge, each after the framework's own super call, so the bridge sees the process lifecycle as
 * well as AppActivity's.
 */
package com.my.raldador.crazygun;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The manifest's Application: passes its lifecycle to JSBridge.
 */
public class GameApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so JSBridge gets the base context ahead of
        // applicationInit.
        JSBridge.applicationAttachBaseContext(base, this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JSBridge.applicationInit(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        JSBridge.applicationOnConfigurationChanged(this, newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        JSBridge.applicationOnTerminate(this);
    }
}
