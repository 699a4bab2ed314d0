// Stand-in for the ad SDK (ads are not rebuilt): the reasons an ad offers for disliking it.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class DislikeInfo {

    private final List<FilterWord> mFilterWords;
    private final PersonalizationPrompt mPersonalizationPrompt;

    DislikeInfo(List<FilterWord> filterWords, PersonalizationPrompt personalizationPrompt) {
        mFilterWords = filterWords;
        mPersonalizationPrompt = personalizationPrompt;
    }

    public List<FilterWord> getFilterWords() {
        return mFilterWords;
    }

    public PersonalizationPrompt getPersonalizationPrompt() {
        return mPersonalizationPrompt;
    }
}
