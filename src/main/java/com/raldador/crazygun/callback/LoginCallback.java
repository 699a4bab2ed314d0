package com.raldador.crazygun.callback;

/**
 * Answers ChannelManager.login with the channel's sign-in result.
 */
public interface LoginCallback {

    void onError(int code, String msg);

    void onLogout();

    void onQueryResult(String msg);

    void onSuccess(String token, String game_id);

    void onSwitchAccount();
}
