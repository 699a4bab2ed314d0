package sdk.maneger;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.cocos2dx.javascript.AppActivity;

/**
 * Starts the ad SDK with Constans.CSJ_APP_ID on first use and hands out its TTAdManager.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            TTAdSdk.init(AppActivity.activity, Constans.CSJ_APP_ID);
            sInit = true;
        }
        return TTAdSdk.getAdManager();
    }
}
