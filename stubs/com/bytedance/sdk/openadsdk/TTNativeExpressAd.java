// Stand-in for the ad SDK (ads are not rebuilt): an express ad whose render() makes a placeholder
// view, a solid "AD" block and a "×" control that opens the dislike dialog or callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Imitates the SDK's express ad: render() builds a local "AD" block with a close control at once
 * and always reports onRenderSuccess with the slot's size, where the SDK renders real ad content
 * and can report onRenderFail.
 */
public class TTNativeExpressAd {

    private final Context mContext;
    private final AdSlot mAdSlot;
    private final DislikeInfo mDislikeInfo = new DislikeInfo(
            Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("看过了")), new PersonalizationPrompt());
    private ExpressAdInteractionListener mListener;
    private Dialog mDislikeDialog;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        mContext = context;
        mAdSlot = adSlot;
    }

    public void setSlideIntervalTime(int intervalTime) {
        // One placeholder: nothing to slide.
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public void render() {
        float density = mContext.getResources().getDisplayMetrics().density;
        int height = (int) (mAdSlot.height * density);
        LinearLayout view = new LinearLayout(mContext);
        TextView ad = new TextView(mContext);
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(21, 101, 192));
        view.addView(ad, (int) (mAdSlot.width * density), height);
        TextView close = new TextView(mContext);
        close.setText("×");
        close.setGravity(Gravity.CENTER);
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.LTGRAY);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDislikeDialog != null) {
                    mDislikeDialog.show();
                } else if (mDislikeCallback != null) {
                    mDislikeCallback.onSelected(0, mDislikeInfo.getFilterWords().get(0).getName(), false);
                }
            }
        });
        view.addView(close, (int) (24 * density), height);
        mListener.onRenderSuccess(view, mAdSlot.width, mAdSlot.height);
    }

    /**
     * Fixed 0, whereas the SDK returns the loaded ad's own interaction type.
     */
    public int getInteractionType() {
        return 0;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // Placeholders download nothing.
    }

    public DislikeInfo getDislikeInfo() {
        return mDislikeInfo;
    }

    public void setDislikeDialog(Dialog dialog) {
        mDislikeDialog = dialog;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        mDislikeCallback = callback;
    }

    /**
     * Only logs, where the SDK shows the ad as an interstitial.
     */
    public void showInteractionExpressAd(Activity activity) {
        Log.d("TTAdSdk", "showInteractionExpressAd " + mAdSlot.codeId);
    }

    public void destroy() {
        mListener = null;
    }

    public interface ExpressAdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
