// Stand-in for the channel SDK (not rebuilt): init checks the app key; sign-in makes a user id and
// token of its own once init has succeeded, and fails before that.
package com.meta.android.mpg.cm.api;

import android.content.Context;

import java.util.Random;
import java.util.UUID;

public class MetaApi {

    private static boolean sInited;

    public static void initMetaSdk(Context context, String appKey, InitCallback callback) {
        sInited = appKey != null && !appKey.isEmpty();
        if (sInited) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailed(1001, "empty app key");
        }
    }

    public static void login(Context context, LoginResultCallback callback) {
        if (!sInited) {
            callback.onLoginFail(1002, "sdk not initialized");
            return;
        }
        String uid = String.valueOf(10000000 + new Random().nextInt(90000000));
        callback.onLoginSuccess(uid, UUID.randomUUID().toString());
    }
}
