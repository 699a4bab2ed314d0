// Stand-in for the channel SDK (not rebuilt): the sign-in result that MetaApi.login answers.
package com.meta.android.mpg.cm.api;

public interface LoginResultCallback {

    void onLoginSuccess(String uid, String token);

    void onLoginFail(int code, String msg);
}
