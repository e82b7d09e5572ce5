package com.quarivik.adkit.polymers.polymer.utils;

/**
 * The app's switches for reward and full-screen video; both are on until the app turns them off.
 */
public class VideoAdsUtils {
    /**
     * Plain static fields that last for the process. A test that changes them must restore them.
     */
    private static boolean sShowReward = true;
    private static boolean sShowInterVideo = true;

    public static boolean isShowReward() {
        return sShowReward;
    }

    public static void setShowReward(boolean showReward) {
        sShowReward = showReward;
    }

    public static boolean isShowInterVideo() {
        return sShowInterVideo;
    }

    public static void setShowInterVideo(boolean showInterVideo) {
        sShowInterVideo = showInterVideo;
    }
}
