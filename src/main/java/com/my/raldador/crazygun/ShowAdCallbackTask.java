/*
 * Runnable that calls AdvertMgr.showAdverCallBack() in JavaScript, the same call JSBridge's
 * onAdShow posts to the GL thread.
 */
package com.my.raldador.crazygun;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

final class ShowAdCallbackTask implements Runnable {

    @Override
    public void run() {
        String javascript = "AdvertMgr.showAdverCallBack();";
        Cocos2dxJavascriptJavaBridge.evalString(javascript);
    }
}
