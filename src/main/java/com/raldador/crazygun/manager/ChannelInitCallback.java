/*
 * Receives the channel SDK's init result and only logs it under the "jswrapper" tag, with a
 * failure's code and message formatted into the line; neither outcome is reported any further.
 */
package com.raldador.crazygun.manager;

import android.util.Log;

import com.meta.android.mpg.cm.api.InitCallback;

class ChannelInitCallback implements InitCallback {

    final ChannelManager channelManager;

    ChannelInitCallback(ChannelManager channelManager) {
        this.channelManager = channelManager;
    }

    @Override
    public void onInitSuccess() {
        Log.d("jswrapper", "onInitSuccess");
    }

    @Override
    public void onInitFailed(int code, String msg) {
        String result = String.format("onInitFailed: code: %1d,  msg: %2s", code, msg);
        Log.d("jswrapper", result);
    }
}
