// Stand-in for the ad SDK (ads are not rebuilt): a load answers onError for an empty code id, else
// with ads for that code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    private static boolean failed(AdSlot adSlot, AdListener listener) {
        if (TextUtils.isEmpty(adSlot.codeId)) {
            listener.onError(-1, "code id is empty");
            return true;
        }
        return false;
    }

    /**
     * Answers synchronously on the caller's thread with made-up ads for any non-empty code id,
     * unlike the real SDK, which fetches ads over the network and calls back later.
     */
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (failed(adSlot, listener)) {
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < adSlot.adCount; i++) {
            ads.add(new TTNativeExpressAd(mContext, adSlot));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadBannerExpressAd(adSlot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (!failed(adSlot, listener)) {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(adSlot.codeId));
        }
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (!failed(adSlot, listener)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot.codeId));
        }
    }

    public interface AdListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends AdListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener extends AdListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends AdListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
