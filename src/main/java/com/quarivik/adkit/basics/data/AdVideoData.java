package com.quarivik.adkit.basics.data;

import com.quarivik.adkit.basics.models.ArkVideoCallbacks;

/**
 * One network's video adapter: loads and shows a reward or full-screen video for a position id.
 */
public abstract class AdVideoData {
    /**
     * Every outcome, including no ad, arrives only through callbacks.
     */
    public abstract void renderRewardVideo(ArkVideoCallbacks callbacks, String posid);

    public abstract void renderInterstitial(ArkVideoCallbacks callbacks, String posid);
}
