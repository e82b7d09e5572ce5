/*
 * Gives five public load entry points for rewarded and full-screen video ads, each passing its
 * activity and callbacks unchanged to a matching protected abstract hook that a subclass
 * implements.
 */
package com.quarivik.adkit.polymers.polymer.wrapper;

import android.app.Activity;

import com.quarivik.adkit.basics.models.ArkVideoCallbacks;

/**
 * 描述 视频广告包装器
 */
public abstract class VideoWrapper extends BaseConfig {

    /**
     * No checks run here, so a null activity or callbacks reaches the subclass as is.
     */
    public void loadReward(Activity activity, ArkVideoCallbacks arkVideoCallbacks) {
        loadRewardVideo(activity, arkVideoCallbacks);
    }
    public void loadRewardDirect(Activity activity, ArkVideoCallbacks arkVideoCallbacks) {
        loadRewardVideoDirect(activity, arkVideoCallbacks);
    }
    public void loadRewardWithPop(Activity activity, ArkVideoCallbacks arkVideoCallbacks) {
        loadRewardVideoWithPop(activity, arkVideoCallbacks);
    }
    public void loadFull(Activity activity, ArkVideoCallbacks arkVideoCallbacks) {
        loadFullVideo(activity, arkVideoCallbacks);
    }
    /**
     * Full-screen counterpart of loadRewardDirect.
     */
    public void loadFullDirect(Activity activity, ArkVideoCallbacks arkVideoCallbacks) {
        loadFullVideoDirect(activity, arkVideoCallbacks);
    }
    /**
     * Every wrapper returns nothing, so load results can reach the caller only through the
     * callbacks object.
     */
    protected abstract void loadRewardVideo(Activity activity, ArkVideoCallbacks arkVideoCallbacks);
    protected abstract void loadRewardVideoDirect(Activity activity, ArkVideoCallbacks arkVideoCallbacks);
    protected abstract void loadRewardVideoWithPop(Activity activity, ArkVideoCallbacks arkVideoCallbacks);
    protected abstract void loadFullVideo(Activity activity, ArkVideoCallbacks arkVideoCallbacks);
    protected abstract void loadFullVideoDirect(Activity activity, ArkVideoCallbacks arkVideoCallbacks);


}
