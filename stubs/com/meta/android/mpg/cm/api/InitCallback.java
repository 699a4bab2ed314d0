// Stand-in for the channel SDK (not rebuilt): the init result that MetaApi.initMetaSdk answers.
package com.meta.android.mpg.cm.api;

public interface InitCallback {

    void onInitSuccess();

    void onInitFailed(int code, String msg);
}
