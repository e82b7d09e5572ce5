/*
 * Adapts one native express ad from the bytedance open ad SDK to ADMetaData and reports its
 * platform as "ttad". isVideo and isApp read the wrapped ad's image mode and interaction type.
 * render and renderBanner each attach an interaction listener and then start rendering. On success
 * the listener swaps the produced view into the given container and records a ShowComplete
 * analytics hit: type 1 for render and 2 for renderBanner. The float, interstitial and pop-window
 * renderers do nothing.
 */
package com.quarivik.adkit.polymers.ttad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.quarivik.adkit.basics.data.ADMetaData;
import com.quarivik.adkit.basics.utils.AnalysisUtils;
import com.quarivik.adkit.basics.utils.TToast;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ADMetaDataOfTT extends ADMetaData {
    /**
     * Every getter reads this ad, so it must be non-null or they throw NullPointerException.
     */
    private TTNativeExpressAd mTTNativeExpressAd;

    public ADMetaDataOfTT(TTNativeExpressAd ttNativeExpressAd) {
        mTTNativeExpressAd = ttNativeExpressAd;
    }


    @Override
    public boolean isVideo() {
        // Needs both video image mode and a non-null express view, so a video-mode ad without a
        // view reports false.
        return mTTNativeExpressAd.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO && getAdView() != null;
    }

    @Override
    public View getAdView() {
        return mTTNativeExpressAd.getExpressAdView();
    }

    @Override
    public Object getData() {
        return mTTNativeExpressAd;
    }

    @Override
    public boolean isApp() {
        return mTTNativeExpressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    /**
     * The listener is bound before render() so it is in place when rendering reports success or
     * failure.
     */
    @Override
    public void render(Activity activity, ViewGroup expressContainer) {
        bindAdListener(activity, expressContainer, mTTNativeExpressAd);
        mTTNativeExpressAd.render();
    }


    @Override
    public void renderBanner(Activity activity, ViewGroup expressContainer) {
        bindAdBannerListener(activity, expressContainer, mTTNativeExpressAd);
        mTTNativeExpressAd.render();
    }

    @Override
    public void renderFloat(Activity activity, ViewGroup expressContainer) {

    }

    @Override
    public void renderInterstitialView(Activity activity) {

    }

    @Override
    public void renderPopWindow(Activity activity) {

    }

    /**
     * On success the container is cleared before the view is added, so repeated renders leave
     * exactly one ad view. Render failures only show a toast with the message and code.
     */
    private void bindAdListener(final Context context, final ViewGroup expressContainer, TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }


            @Override
            public void onRenderFail(View view, String msg, int code) {
                TToast.show(context, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                TToast.show(context, "渲染成功");

                //返回view，主动渲染
                expressContainer.removeAllViews();
                // white with zero alpha
                expressContainer.setBackgroundColor(0x00FFFFFF);
                expressContainer.addView(view);
                Log.d("banner", view.getHeight() + "");
                // Type 1 marks a completed show from render; the banner listener records type 2
                // instead.
                AnalysisUtils.record(context,1,getPlatform(),AnalysisUtils.ShowComplete);
            }
        });
    }

    /**
     * Same steps as bindAdListener, except it takes an Activity and records analytics type 2.
     */
    private void bindAdBannerListener(final Activity context, final ViewGroup expressContainer, TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }


            @Override
            public void onRenderFail(View view, String msg, int code) {
                TToast.show(context, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                TToast.show(context, "渲染成功");

                //返回view，主动渲染
                expressContainer.removeAllViews();
                // white with zero alpha
                expressContainer.setBackgroundColor(0x00FFFFFF);
                expressContainer.addView(view);
                Log.d("banner", view.getHeight() + "");
                AnalysisUtils.record(context,2,getPlatform(),AnalysisUtils.ShowComplete);

            }
        });
    }

    /**
     * The analytics records use this key, and it matches the "ttad" literal in ADVideoDataOfTT.
     */
    @Override
    public String getPlatform() {
        return "ttad";
    }

}
