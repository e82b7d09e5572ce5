/*
 * Keeps the UplinkedQueue of ADNativeModel filled with Kuaishou feed ads. The listener routes
 * every loaded batch to handleUpSuccess tagged "ksad"; getData polls one ad and, when that leaves
 * the queue empty, posts loadData through Run.onUiAsync. init builds the 3-ad scene only when a
 * config is given, so loadData relies on an earlier init with a non-null config.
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
 * Kuaishou feed model that fills UplinkedQueue through handleUpSuccess.
 */
public class ADNativeUpModelOfKS extends ADNativeModel {
    private AdScene scene;

    IAdRequestManager.FeedAdListener listener = new IAdRequestManager.FeedAdListener() {
        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onFeedAdLoad(List<KsFeedAd> list) {
            handleUpSuccess("ksad", list);

        }
    };

    @Override
    public void init(Context context, ADOnlineConfig onlineConfig) {
        super.init(context, onlineConfig);
        if (onlineConfig != null) {
            KsAdSDKInitUtil.initSDK(context, onlineConfig.appKey);
            // subKey must parse as a long, or NumberFormatException is thrown from init.
            scene = new AdScene(Long.parseLong(onlineConfig.subKey));
            scene.adNum = 3;
        }
    }

    @Override
    public void loadData(final Activity context, int count) {
        // count is not used; the scene fixes the batch at 3 ads.
        KsAdSDK.getAdManager().loadFeedAd(scene, listener);
    }

    @Override
    public Object getData(final Activity context) {
        if (context == null) {
            LogUtils.e("取出广告被终止,当前上下文已被销毁");
            return null;
        }
        // Yields null when nothing is queued.
        Object object = UplinkedQueue.poll();
        // With one ad left, this call returns it and the empty check schedules the next batch at
        // once.
        if (UplinkedQueue.peek() == null) {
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
