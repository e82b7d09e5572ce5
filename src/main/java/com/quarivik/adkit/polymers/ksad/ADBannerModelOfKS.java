/*
 * Keeps the banner queue inherited from ADNativeModel stocked with Kuaishou feed ads. init sets up
 * the SDK once and builds a scene from the config's subKey; loadData asks the SDK for feed ads,
 * and the listener passes each batch to handleBannerSuccess tagged "ksad". getData takes one item
 * from bannerLinkedQueue and, when that leaves the queue empty, schedules another load.
 */
package com.quarivik.adkit.polymers.ksad;

import android.app.Activity;
import android.content.Context;

import com.quarivik.adkit.basics.configs.ADOnlineConfig;
import com.quarivik.adkit.basics.handler.Action;
import com.quarivik.adkit.basics.handler.Run;
import com.quarivik.adkit.basics.models.ADNativeModel;
import com.quarivik.adkit.basics.utils.LogUtils;
import com.kwad.sdk.KsAdSDK;
import com.kwad.sdk.export.i.IAdRequestManager;
import com.kwad.sdk.export.i.KsFeedAd;
import com.kwad.sdk.protocol.model.AdScene;

import java.util.List;

/**
 * Kuaishou feed model that fills the banner queue; requests use a scene built from subKey asking
 * for 3 ads.
 */
public class ADBannerModelOfKS extends ADNativeModel {
    /**
     * Stays null when init gets a null config, because the scene is built only inside the null
     * check.
     */
    private AdScene scene;

    IAdRequestManager.FeedAdListener listener = new IAdRequestManager.FeedAdListener() {
        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onFeedAdLoad(List<KsFeedAd> list) {
            handleBannerSuccess("ksad", list);
        }
    };

    @Override
    public void init(Context context, ADOnlineConfig onlineConfig) {
        super.init(context, onlineConfig);
        if (onlineConfig != null) {
            KsAdSDKInitUtil.initSDK(context, onlineConfig.appKey);
            // subKey must be a decimal number; Long.parseLong throws NumberFormatException
            // otherwise.
            scene = new AdScene(Long.parseLong(onlineConfig.subKey));
            scene.adNum = 3;
        }
    }

    @Override
    public void loadData(final Activity context, int count) {
        // count is not used; the batch size comes from the scene's adNum of 3.
        KsAdSDK.getAdManager().loadFeedAd(scene, listener);
    }

    @Override
    public Object getData(final Activity context) {
        if (context == null) {
            LogUtils.e("取出广告被终止,当前上下文已被销毁");
            return null;
        }
        // poll returns null on an empty queue, so callers can get null even with a live context.
        Object object = bannerLinkedQueue.poll();
        if (bannerLinkedQueue.peek() == null) {
            // The refill is posted through Run.onUiAsync, so this call returns without waiting,
            // and the next caller may still find the queue empty until the load completes.
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    loadData(context, 3);
                }
            });
        }
        return object;
    }
}
