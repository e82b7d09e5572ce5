/*
 * Picks and plays reward or full-screen video ads by walking an ordered list of platform names
 * from the config, falling back to the next entry when one cannot serve. Each public load method
 * checks a show switch in VideoAdsUtils, then fetches the ADConfig for type 3 (reward) or 4 (full
 * video) and hands off to showReward or showInterstitial, recording a "total" analytics hit. Those
 * methods take the head of the list, look up its keys and build a platform object through
 * AdVideoFactory. They wrap the caller's callbacks so platform events pass through. Fallback
 * removes the head from the same list object in place and recurses, so the list shrinks as
 * platforms are tried.
 */
package com.quarivik.adkit.polymers.polymer.wrapper;

import android.app.Activity;

import com.quarivik.adkit.basics.configs.ADConfig;
import com.quarivik.adkit.basics.data.AdVideoData;
import com.quarivik.adkit.basics.models.ArkVideoCallbacks;
import com.quarivik.adkit.basics.utils.AnalysisUtils;
import com.quarivik.adkit.basics.utils.LogUtils;
import com.quarivik.adkit.polymers.polymer.factory.AdVideoFactory;
import com.quarivik.adkit.polymers.polymer.utils.UmengEvent;
import com.quarivik.adkit.polymers.polymer.utils.VideoAdsUtils;
import com.quarivik.adkit.polymers.polymer.utils.VwpResDialog;

import java.util.List;

/**
 * Holds no fields; the only state a load carries is the sort list, config and callbacks passed
 * down through the recursion.
 */
public class VideoWrapperImpl extends VideoWrapper {


    /**
     * When the reward switch is off no ad is requested and the caller gets onAdClose at once, so a
     * disabled ad ends the same way as a closed one. The analytics hit is recorded right after
     * initRewardVideo is called, whatever its outcome.
     */
    @Override
    public void loadRewardVideo(final Activity activity, final ArkVideoCallbacks callbacks) {

        if (VideoAdsUtils.isShowReward()) {
            initRewardVideo(activity, callbacks);
            AnalysisUtils.record(activity, 3, "total", AnalysisUtils.Get);
        } else {
            if (callbacks!=null){
                callbacks.onAdClose();
            }
        }
    }

    /**
     * Skips the isShowReward check, so the ad is attempted even when the switch is off.
     */
    @Override
    protected void loadRewardVideoDirect(Activity activity, ArkVideoCallbacks callbacks) {
        initRewardVideo(activity, callbacks);
        AnalysisUtils.record(activity, 3, "total", AnalysisUtils.Get);
    }

    /**
     * The ad is requested only if the user takes the unlock action (unClick). Closing the dialog
     * reports onUnlockDialogClose, a separate callback from onAdClose.
     */
    @Override
    protected void loadRewardVideoWithPop(Activity activity, ArkVideoCallbacks arkVideoCallbacks) {
        if (VideoAdsUtils.isShowReward()) {
            final VwpResDialog dialog = new VwpResDialog();
            dialog.setVwpUnlockListener(new VwpResDialog.VwpUnlockListener() {
                @Override
                public void unClick() {
                    UmengEvent.onEvent(activity, "ad_rewardvideo_play");
                    initRewardVideo(activity, arkVideoCallbacks);
                    AnalysisUtils.record(activity, 3, "total", AnalysisUtils.Get);
                }

                @Override
                public void close() {
                    UmengEvent.onEvent(activity, "ad_rewardvideo_turnoff");
                    if (arkVideoCallbacks!=null) {
                        arkVideoCallbacks.onUnlockDialogClose();
                    }
                }
            });
            dialog.show(activity.getFragmentManager(), "reward");
        }else{
            if (arkVideoCallbacks!=null){
                arkVideoCallbacks.onAdClose();
            }
        }

    }

    /**
     * Same gate as loadRewardVideo, but keyed on isShowInterVideo and analytics type 4.
     */
    @Override
    public void loadFullVideo(final Activity activity, final ArkVideoCallbacks callbacks) {
        if (VideoAdsUtils.isShowInterVideo()) {
            initFullVideo(activity, callbacks);
            AnalysisUtils.record(activity, 4, "total", AnalysisUtils.Get);
        } else {
            if (callbacks!=null){
                callbacks.onAdClose();
            }
        }

    }

    @Override
    protected void loadFullVideoDirect(Activity activity, ArkVideoCallbacks callbacks) {
        initFullVideo(activity, callbacks);
        AnalysisUtils.record(activity, 4, "total", AnalysisUtils.Get);
    }

    /**
     * Config type 3 drives the reward path; getConfig must return a non-null config or getSortList
     * throws NullPointerException.
     */
    private void initRewardVideo(Activity activity, ArkVideoCallbacks callbacks) {
        ADConfig config = getConfig(3);
        showReward(activity, config, config.getSortList(), callbacks);

    }

    /**
     * Public, unlike initRewardVideo, so callers can start it without the show switch or the
     * analytics record.
     */
    public void initFullVideo(final Activity activity, final ArkVideoCallbacks callbacks) {//插屏广告
        ADConfig config = getConfig(4);
        showInterstitial(activity,config,config.getSortList(),callbacks);
    }

    /**
     * Tries the platform at index 0. An empty list, a missing appKey or subKey, or config.hasAD()
     * being false each end the attempt with onAdClose and do not move on to the next platform.
     * Only a null factory result or a load error advances the list. Example: with sorts [a, b] and
     * a failing to load, a is removed, leaving [b], and showReward runs again on b.
     */
    private void showReward(final Activity activity, final ADConfig config, final List<String> sorts, final ArkVideoCallbacks callbacks) {
        if (sorts.isEmpty()) {
            if (callbacks!=null){
                callbacks.onAdClose();
            }
            return;
        }
        String platform = sorts.get(0);
        String appKey = config.getAppKey(platform);
        String subKey = config.getSubKey(platform);


        // A missing key for the head platform stops the whole chain rather than skipping to the
        // next entry. The log call sits inside the callbacks null check, so nothing is logged when
        // callbacks is null.
        if (appKey == null || subKey == null) {

            if (callbacks!=null) {
                LogUtils.d("检查全屏广告参数是否配置");
                callbacks.onAdClose();
            }
            return;
        }
        // hasAD does not depend on the platform, yet it is checked again on every recursive
        // attempt.
        if (!config.hasAD()){
            LogUtils.d("广告被屏蔽");
            if (callbacks!=null){
                callbacks.onAdClose();
            }
            return;
        }
        // A null result moves on to the next platform in the else branch below.
        final AdVideoData adVideoData = AdVideoFactory.createData(activity, platform, appKey);
        if (adVideoData != null) {
            // Each forwarding method guards against a null callbacks, because every public entry
            // point accepts one.
            adVideoData.renderRewardVideo(new ArkVideoCallbacks() {
                @Override
                public void onAdShow() {
                    if (callbacks!=null){
                        callbacks.onAdShow();
                    }
                }

                @Override
                public void onNoAd() {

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

                @Override
                public void onLoadAdsError(String error) {
                    // Only non-emptiness is checked here, so a failure on the last entry still
                    // removes it. Example: [a] fails and becomes [], and the recursive call ends
                    // in the empty-list branch with onAdClose, so the error text is not passed on.
                    if (!sorts.isEmpty()) {
                        sorts.remove(0);
                        showReward(activity, config, sorts, callbacks);
                    }else{
                        if (callbacks!=null) {
                            callbacks.onLoadAdsError(error);
                        }
                    }
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    if (callbacks!=null) {
                        callbacks.onRewardVerify(rewardVerify, rewardAmount, rewardName);
                    }
                }
            }, subKey);


        } else {

            // Falling back needs at least two entries. With [a] and a null result for a, the error
            // callback fires and sorts stays [a].
            if (!sorts.isEmpty() && sorts.size() > 1) {
                sorts.remove(0);

                showReward(activity, config, sorts, callbacks);

            } else {
                if (callbacks!=null) {
                    callbacks.onLoadAdsError("为能找到对应平台激励视频实现");
                }
            }

        }

    }


    /**
     * Mirrors showReward for full-screen video, with two differences. The early exits (empty list,
     * missing keys, hasAD false) report onNoAd instead of onAdClose. The load-error fallback needs
     * more than one remaining entry, so a failure on the last platform reaches the caller as
     * onLoadAdsError.
     */
    private void showInterstitial(final Activity activity, final ADConfig config, final List<String> sorts, final ArkVideoCallbacks callbacks) {
        if (sorts.isEmpty()) {
            if (callbacks!=null){
                callbacks.onNoAd();
            }
            return;
        }
        String platform = sorts.get(0);
        String appKey = config.getAppKey(platform);
        String subKey = config.getSubKey(platform);


        if (appKey == null || subKey == null) {
            if (callbacks!=null) {
                LogUtils.d("检查全屏广告参数是否配置");
                callbacks.onNoAd();
            }
            return;
        }
        if (!config.hasAD()){
            LogUtils.d("广告被屏蔽");
            if (callbacks!=null){
                callbacks.onNoAd();
            }
            return;
        }
        final AdVideoData adVideoData = AdVideoFactory.createData(activity, platform, appKey);
        if (adVideoData != null) {
            // subKey is handed to the platform as the slot id, just as on the reward path.
            adVideoData.renderInterstitial(new ArkVideoCallbacks() {
                @Override
                public void onAdShow() {
                    if (callbacks!=null){
                        callbacks.onAdShow();
                    }
                }

                @Override
                public void onAdClose() {
                    if (callbacks!=null){
                        callbacks.onAdClose();
                    }
                }

                @Override
                public void onNoAd() {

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

                @Override
                public void onLoadAdsError(String error) {
                    // Example: [a, b] with a failing becomes [b] and b is tried. If b then fails,
                    // the size is 1 and the caller gets b's error text.
                    if (!sorts.isEmpty() && sorts.size() > 1) {
                        sorts.remove(0);
                        showInterstitial(activity, config, sorts, callbacks);
                    }else{
                        if (callbacks!=null) {
                            callbacks.onLoadAdsError(error);
                        }
                    }
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    if (callbacks!=null) {
                        callbacks.onRewardVerify(rewardVerify, rewardAmount, rewardName);
                    }
                }
            }, subKey);


        } else {

            // Same two-entry rule as the load-error path above. A lone platform with a null
            // factory result ends in onLoadAdsError.
            if (!sorts.isEmpty() && sorts.size() > 1) {
                sorts.remove(0);

                showInterstitial(activity, config, sorts, callbacks);

            } else {
                if (callbacks!=null) {
                    callbacks.onLoadAdsError("为能找到对应平台激励视频实现");
                }
            }

        }


    }
}
