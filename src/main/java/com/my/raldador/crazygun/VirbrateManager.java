/*
 * A single shared instance. Each vibrate call looks up the Vibrator afresh and passes it the time
 * in milliseconds.
 */
package com.my.raldador.crazygun;

import android.content.Context;
import android.os.Vibrator;

import org.cocos2dx.javascript.AppActivity;

/**
 * Vibrates the device through the Vibrator of AppActivity.activity.
 */
public class VirbrateManager {

    private static final VirbrateManager sInstance = new VirbrateManager();

    public static VirbrateManager getInstance() {
        return sInstance;
    }

    public void vibrate(int time) {
        // Needs AppActivity.onCreate to have run first, because the static activity field is set
        // there.
        Vibrator vibrator = (Vibrator) AppActivity.activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }
}
