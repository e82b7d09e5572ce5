/*
 * Plays Kuaishou reward videos and full-screen videos, the latter used as interstitials, for one
 * activity. The constructor initializes the SDK through KsAdSDKInitUtil, so the first appId any
 * Kuaishou class passes in the process is the one used. Each render call parses posid into a
 * scene, reports an error and stops when KsAdSDK.getAdManager() returns null, and otherwise loads.
 * The first ad of a non-empty batch gets a listener that forwards playback events to the optional
 * ArkVideoCallbacks and is shown at once. Reward videos record event type 3 when playback starts,
 * full-screen videos type 4.
 */
package com.quarivik.adkit.polymers.ksad;

import android.app.Activity;

import com.quarivik.adkit.basics.data.AdVideoData;
import com.quarivik.adkit.basics.models.ArkVideoCallbacks;
import com.quarivik.adkit.basics.utils.AnalysisUtils;
import com.kwad.sdk.KsAdSDK;
import com.kwad.sdk.export.i.IAdRequestManager;
import com.kwad.sdk.export.i.KsFullScreenVideoAd;
import com.kwad.sdk.export.i.KsRewardVideoAd;
import com.kwad.sdk.protocol.model.AdScene;

import java.util.List;

public class ADVideoDataOfKS extends AdVideoData {
    private Activity activity;
    /**
     * Only the interstitial path stores its scene here; renderRewardVideo uses a local scene.
     */
    private AdScene scene;

    public ADVideoDataOfKS(Activity activity, String appId) {
        this.activity = activity;
        KsAdSDKInitUtil.initSDK(activity, appId);
    }

    @Override
    public void renderRewardVideo(final ArkVideoCallbacks callbacks, String posid) {
        // posid must be a decimal number; the parse runs before the manager check, so a bad posid
        // throws NumberFormatException without any callback.
        AdScene scene = new AdScene(Long.parseLong(posid));
        if (KsAdSDK.getAdManager() == null) {
            if (callbacks != null) {
                callbacks.onLoadAdsError("快手未初始化");
            }
            return;
        }
        KsAdSDK.getAdManager().loadRewardVideoAd(scene, new IAdRequestManager.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String msg) {

                if (callbacks != null) {
                    callbacks.onLoadAdsError(msg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {

                // A null or empty batch shows nothing and calls no callback; when several ads
                // arrive, only the first is used.
                if (list != null && list.size() > 0) {
                    KsRewardVideoAd rewardVideoAd = list.get(0);
                    rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onPageDismiss() {
                            // Closing the video page is reported to the caller as onAdClose.
                            if (callbacks != null) {
                                callbacks.onAdClose();
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // Playback failures reuse onLoadAdsError with a fixed message, and the
                            // code and extra values are dropped.
                            if (callbacks != null) {
                                callbacks.onLoadAdsError("快手出错");
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            if (callbacks != null) {
                                callbacks.onVideoComplete();
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // The start of playback is only recorded here; onAdShow is not
                            // forwarded on this path.
                            AnalysisUtils.record(activity, 3, "ksad", AnalysisUtils.ShowComplete);
                        }

                        @Override
                        public void onRewardVerify() {
                            if (callbacks != null) {
                                // This SDK event carries no parameters, so a fixed verified result
                                // of amount 0 and "ok" is passed on.
                                callbacks.onRewardVerify(true, 0, "ok");
                            }
                        }
                    });
                    // Shown straight from the load callback, so the video appears as soon as
                    // loading finishes.
                    rewardVideoAd.showRewardVideoAd(activity, null);
                }
            }
        });
    }

    @Override
    public void renderInterstitial(final ArkVideoCallbacks callbacks, final String posid) {
        // Stored in the field, replacing the scene of any earlier interstitial request.
        scene = new AdScene(Long.parseLong(posid));
        if (KsAdSDK.getAdManager() == null) {
            if (callbacks != null) {
                callbacks.onLoadAdsError("快手未初始化");
            }
            return;
        }
        KsAdSDK.getAdManager().loadFullScreenVideoAd(scene, new IAdRequestManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int errCode, String msg) {
                if (callbacks != null) {
                    callbacks.onLoadAdsError(msg);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                if (list != null && list.size() > 0) {
                    KsFullScreenVideoAd fullScreenVideoAd = list.get(0);
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onPageDismiss() {
                            if (callbacks != null) {
                                callbacks.onAdClose();
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (callbacks != null) {
                                // Skipping is reported through its own onSkippedVideo;
                                // onVideoComplete comes only from onVideoPlayEnd.
                                callbacks.onSkippedVideo();
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            if (callbacks != null) {
                                callbacks.onVideoComplete();
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            if (callbacks != null) {
                                callbacks.onLoadAdsError("快手出错");
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // Analytics are recorded before onAdShow is forwarded, and even when
                            // callbacks is null.
                            AnalysisUtils.record(activity, 4, "ksad", AnalysisUtils.ShowComplete);
                            if (callbacks != null) {
                                callbacks.onAdShow();
                            }
                        }
                    });
                    fullScreenVideoAd.showFullScreenVideoAd(activity, null);
                }
            }
        });

    }

}
