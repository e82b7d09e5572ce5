/*
 * Wraps one already-loaded GDT express ad view as ADMetaData so the shared rendering calls can
 * place it. render, renderBanner and renderNative all take the same path: clear the container,
 * make it visible, detach the ad view from any earlier parent, let the SDK render it, then add it.
 * The pop-window, float and interstitial entry points do nothing for this type, and getData and
 * getAdView both return the same view object.
 */
package com.quarivik.adkit.polymers.gdt;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.quarivik.adkit.basics.data.ADMetaData;
import com.qq.e.ads.nativ.NativeExpressADView;

public class ExpressMetaDataOfGdt extends ADMetaData {
    private final NativeExpressADView mNativeADDataRef;

    public ExpressMetaDataOfGdt(NativeExpressADView nativeADData) {
        this.mNativeADDataRef = nativeADData;
    }

    @Override
    public Object getData() {
        return mNativeADDataRef;
    }

    @Override
    public void render(Activity activity, ViewGroup container) {
        renderNative(activity, container);
    }

    @Override
    public void renderBanner(Activity activity, ViewGroup container) {
        renderNative(activity, container);
    }

    @Override
    public void renderInterstitialView(Activity activity) {
    }

    /**
     * Detaching comes first because Android's addView throws IllegalStateException for a view that
     * already has a parent, which happens when this wrapper is rendered into a second container.
     */
    public void renderNative(Activity activity, ViewGroup viewGroup) {
        viewGroup.removeAllViews();
        if (viewGroup.getVisibility() != View.VISIBLE) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        //渲染视图
        if (mNativeADDataRef.getParent() != null) {
            ((ViewGroup) mNativeADDataRef.getParent()).removeView(mNativeADDataRef);
        }
        mNativeADDataRef.render();
        viewGroup.addView(mNativeADDataRef);
        // The height logged reflects the container's last layout, not one including the ad,
        // because addView only requests a new layout pass.
        Log.d("banner", "" + viewGroup.getHeight());
    }


    @Override
    public void renderPopWindow(Activity activity) {
    }

    @Override
    public void renderFloat(Activity activity, ViewGroup container) {
    }

    @Override
    public boolean isApp() {
        return false;
    }

    @Override
    public String getPlatform() {
        return "gdt";
    }

    @Override
    public View getAdView() {
        return mNativeADDataRef;
    }
}
