// Stand-in for the ad SDK (ads are not rebuilt): the "why this ad" entry of a DislikeInfo.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
