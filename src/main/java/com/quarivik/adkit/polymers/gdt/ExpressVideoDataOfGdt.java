/*
 * Plays GDT reward videos and interstitials for a fixed activity and app id, forwarding SDK events
 * to an ArkVideoCallbacks that may be null. Each render call creates a new SDK object and loads
 * it, then shows it from the load callback, so nothing appears until a load succeeds. Reward
 * videos record analytics event type 3 when shown and interstitials type 4. Only one
 * InterstitialAD is kept: the previous one is closed and destroyed before the next is built.
 */
package com.quarivik.adkit.polymers.gdt;

import android.app.Activity;
import android.util.Log;

import com.quarivik.adkit.basics.data.AdVideoData;
import com.quarivik.adkit.basics.models.ArkVideoCallbacks;
import com.quarivik.adkit.basics.utils.AnalysisUtils;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

public class ExpressVideoDataOfGdt extends AdVideoData {
    private Activity activity;
    private String appid;

    public ExpressVideoDataOfGdt(Activity activity, String appid) {
        this.activity = activity;
        this.appid = appid;
    }

    /**
     * Holds only the most recently created reward ad; earlier ones are still reachable from their
     * own listener's array slot.
     */
    private RewardVideoAD rewardVideoAD;

    @Override
    public void renderRewardVideo(final ArkVideoCallbacks callbacks, String posid) {
        // Each listener shows its own ad, even if this is called again before a load completes.
        final RewardVideoAD[] ad = new RewardVideoAD[1];
        // The one-element array lets the anonymous listener reach an ad object that exists only
        // after the constructor returns; a plain local could not be read inside the listener
        // before it is assigned.
        rewardVideoAD = ad[0] = new RewardVideoAD(activity, appid, posid, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                ad[0].showAD();
            }

            @Override
            public void onVideoComplete() {
                if (callbacks != null) {
                    callbacks.onVideoComplete();
                }
            }

            @Override
            public void onADShow() {
                // Analytics are recorded even when callbacks is null, and before the caller's
                // onAdShow.
                AnalysisUtils.record(activity, 3, "gdt", AnalysisUtils.ShowComplete);
                if (callbacks != null) {
                    callbacks.onAdShow();
                }
            }

            @Override
            public void onReward() {
                if (callbacks != null) {
                    // No amount or reward name is available from this event, so a fixed verified
                    // result of amount 0 and "ok" is passed on.
                    callbacks.onRewardVerify(true, 0, "ok");
                }
            }

            @Override
            public void onError(AdError adError) {
                if (callbacks != null) {
                    callbacks.onLoadAdsError(adError.getErrorMsg());
                }
            }

            @Override
            public void onADClose() {
                if (callbacks != null) {
                    callbacks.onAdClose();
                }
            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onVideoCached() {

            }
        });
        rewardVideoAD.loadAD();
    }

    /**
     * Replaced on every renderInterstitial call.
     */
    private InterstitialAD iad;

    @Override
    public void renderInterstitial(final ArkVideoCallbacks callbacks, String posid) {
        // Closing any popup still open before destroying keeps two interstitials from stacking on
        // screen.
        if (iad != null) {
            iad.closePopupWindow();
            iad.destroy();
            iad = null;
        }
        iad = new InterstitialAD(activity, appid, posid);
        iad.setADListener(new InterstitialADListener() {
            @Override
            public void onADReceive() {
                Log.i("Logger", "onADReceive");
                // The show happens as soon as loading finishes, and the analytics show is recorded
                // here rather than in onADOpened.
                iad.show();
                AnalysisUtils.record(activity, 4, "gdt", AnalysisUtils.ShowComplete);
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                if (callbacks != null) {
                    callbacks.onAdClose();
                }
            }

            @Override
            public void onADOpened() {
                // The caller's show event comes from onADOpened, so it can follow the analytics
                // record made in onADReceive.
                if (callbacks != null) {
                    callbacks.onAdShow();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (callbacks != null) {
                    callbacks.onLoadAdsError(adError.getErrorMsg());
                }
            }
        });
        iad.loadAD();
    }
}
