// Stand-in for the ad SDK (ads are not rebuilt): what an ad load asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    String codeId;
    int adCount = 1;
    float width;
    float height;

    public static class Builder {

        private final AdSlot mAdSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mAdSlot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            mAdSlot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            mAdSlot.width = width;
            mAdSlot.height = height;
            return this;
        }

        public AdSlot build() {
            return mAdSlot;
        }
    }
}
