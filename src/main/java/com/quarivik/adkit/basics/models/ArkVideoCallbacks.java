package com.quarivik.adkit.basics.models;

/**
 * 视频广告回调
 */
public interface ArkVideoCallbacks {
    void onAdShow();

    void onNoAd();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();

    void onLoadAdsError(String error);

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

    /**
     * Empty by default, so only users of the unlock dialog need to implement it.
     */
    default void onUnlockDialogClose() {
    }
}
