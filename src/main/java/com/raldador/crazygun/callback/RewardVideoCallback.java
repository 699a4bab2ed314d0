package com.raldador.crazygun.callback;

/**
 * Told of a channel reward video's show, error and completion.
 */
public interface RewardVideoCallback {

    void onShow();

    void onError(String code, String msg);

    void onComplete();
}
