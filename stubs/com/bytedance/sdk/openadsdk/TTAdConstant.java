// Stand-in for the ad SDK (ads are not rebuilt).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    int INTERACTION_TYPE_DOWNLOAD = 4;
}
