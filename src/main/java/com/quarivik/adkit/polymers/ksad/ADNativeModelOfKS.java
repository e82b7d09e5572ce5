/*
 * Follows the same fill-and-refill pattern as the banner model, but loaded feed ads go to
 * linkedQueue through handleSuccess. init needs a non-null config whose subKey parses as a long,
 * and it must run before loadData so the scene exists. getData hands out one queued ad per call
 * and starts a new 3-ad request once the queue runs dry.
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
 * Kuaishou feed model for the main native queue; it requests 3 ads per scene.
 */
public class ADNativeModelOfKS extends ADNativeModel {
    private AdScene scene;
    IAdRequestManager.FeedAdListener listener = new IAdRequestManager.FeedAdListener() {
        @Override
        public void onError(int code, String msg) {


        }

        @Override
        public void onFeedAdLoad(List<KsFeedAd> list) {
            handleSuccess("ksad", list);

        }
    };

    @Override
    public void init(Context context, ADOnlineConfig onlineConfig) {
        super.init(context, onlineConfig);
        // initSDK acts only on its first call in the process, so an appKey from a later config
        // does not change the SDK.
        KsAdSDKInitUtil.initSDK(context, onlineConfig.appKey);
        scene = new AdScene(Long.parseLong(onlineConfig.subKey));
        scene.adNum = 3;
    }

    @Override
    public void loadData(final Activity context, int count) {
        // count is ignored; each request asks for scene.adNum, which is 3.
        KsAdSDK.getAdManager().loadFeedAd(scene, listener);
    }


    @Override
    public Object getData(final Activity context) {
        if (context == null) {
            LogUtils.e("取出广告被终止,当前上下文已被销毁");
            return null;
        }
        // Returns null when the queue is empty.
        Object object = linkedQueue.poll();
        // Peeking after the poll starts a refill as soon as the last ad is handed out: with one ad
        // queued, this call returns it and schedules the next batch.
        if (linkedQueue.peek() == null) {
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
