/*
 * Loads and immediately shows reward and full-screen videos from the bytedance open ad SDK for one
 * Activity, translating SDK events into ArkVideoCallbacks. The constructor initialises
 * TTAdManagerHolder with the app key. Each render call gets the manager, builds an AdSlot from the
 * trimmed sub key and requests the ad. When a load succeeds, a listener is attached and the ad is
 * shown at once on the stored activity, so nothing is kept for later display. Load errors, and
 * reward playback errors, reach the caller through onLoadAdsError, which the wrapper uses to fall
 * back to another platform.
 */
package com.quarivik.adkit.polymers.ttad;

import android.app.Activity;

import com.quarivik.adkit.basics.data.AdVideoData;
import com.quarivik.adkit.basics.models.ArkVideoCallbacks;
import com.quarivik.adkit.basics.utils.AnalysisUtils;
import com.quarivik.adkit.polymers.ttad.config.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class ADVideoDataOfTT extends AdVideoData {

    /**
     * Hold the most recently loaded ads; each successful load overwrites its field before showing
     * it.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private TTFullScreenVideoAd ttFullAd;
    /**
     * Used to create the native loader, to show the ads and for analytics records.
     */
    private Activity activity;


    /**
     * Initialises the holder with appKey before any render call asks TTAdManagerHolder.get() for
     * the manager.
     */
    public ADVideoDataOfTT(Activity activity, String appKey) {
        this.activity = activity;
        TTAdManagerHolder.init(activity, appKey);
    }



    @Override
    public void renderRewardVideo(final ArkVideoCallbacks callbacks, String subKey) {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        // If the manager is unavailable, the error lets the caller fall back to the next platform.
        if (ttAdManager == null) {
            if (callbacks!=null){
                callbacks.onLoadAdsError("穿山甲未初始化");
            }
            return;
        }
        TTAdNative ttAdNative = ttAdManager.createAdNative(activity);
        // setCodeId calls subKey.trim(), so subKey must be non-null, which the wrapper checks, and
        // surrounding whitespace in the config is tolerated. The reward, user and extra fields are
        // fixed values rather than taken from config.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(subKey.trim())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("1992")//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        // The result arrives through the listener: onError on failure, onRewardVideoAdLoad on
        // success.
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callbacks!=null){
                    callbacks.onLoadAdsError(message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd=ad;
                // The listener is set before showRewardVideoAd so the first onAdShow is seen.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Type 3 with platform "ttad" matches the wrapper's reward config type.
                        AnalysisUtils.record(activity,3,"ttad",AnalysisUtils.ShowComplete);
                        if (callbacks!=null){
                            callbacks.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        if (callbacks!=null){
                            callbacks.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (callbacks!=null){
                            callbacks.onVideoComplete();
                        }
                    }

                    // A playback error is reported as a load error, so the wrapper tries the next
                    // platform even after this one loaded.
                    @Override
                    public void onVideoError() {
                        if (callbacks!=null){
                            callbacks.onLoadAdsError("onVideoError");
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        if (callbacks!=null){
                            callbacks.onRewardVerify(rewardVerify, rewardAmount, rewardName);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (callbacks!=null){
                            callbacks.onSkippedVideo();
                        }
                    }
                });
                mttRewardVideoAd.showRewardVideoAd(activity);

            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    @Override
    public void renderInterstitial(final ArkVideoCallbacks callbacks, String subKey) {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        if (ttAdManager == null) {
            if (callbacks!=null){
                callbacks.onLoadAdsError("穿山甲未初始化");
            }
            return;
        }
        TTAdNative ttAdNative = ttAdManager.createAdNative(activity);
        // Unlike the reward slot, no reward, user or extra fields are set.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(subKey.trim())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callbacks!=null){
                    callbacks.onLoadAdsError(message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ttFullAd=ad;
                ttFullAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Type 4 matches the wrapper's full-video config type.
                        AnalysisUtils.record(activity,4,"ttad",AnalysisUtils.ShowComplete);
                        if (callbacks!=null){
                            callbacks.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        if (callbacks!=null){
                            callbacks.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (callbacks!=null){
                            callbacks.onVideoComplete();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (callbacks!=null){
                            callbacks.onSkippedVideo();
                        }
                    }
                });
                // Shown as soon as it loads; the listener above was attached first so show and
                // close events are forwarded.
                ttFullAd.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }
}
