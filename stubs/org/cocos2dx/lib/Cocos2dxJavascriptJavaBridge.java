// Stand-in for the Cocos2d-x engine's script bridge (the engine is not rebuilt): logs the script
// that the game would evaluate.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String javascript) {
        Log.d("evalString", javascript);
    }
}
