package com.my.raldador.crazygun;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import org.cocos2dx.javascript.AppActivity;

/**
 * Vibrates the device through the Vibrator of AppActivity.activity.
 */
public class VirbrateManager {

    private static final String TAG = "VirbrateManager";

    private static final VirbrateManager sInstance = new VirbrateManager();

    public static VirbrateManager getInstance() {
        return sInstance;
    }

    public void vibrate(int time) {
        Log.v(TAG, "vibrate time " + time);
        Vibrator vibrator = (Vibrator) AppActivity.activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }
}
