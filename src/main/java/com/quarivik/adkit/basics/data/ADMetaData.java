package com.quarivik.adkit.basics.data;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * One loaded native or banner ad of a network, rendered into the app's views.
 */
public abstract class ADMetaData {
    public abstract Object getData();

    public abstract View getAdView();

    public abstract void render(Activity activity, ViewGroup container);

    public abstract void renderBanner(Activity activity, ViewGroup container);

    public abstract void renderPopWindow(Activity activity);

    public abstract void renderFloat(Activity activity, ViewGroup container);

    public abstract void renderInterstitialView(Activity activity);

    public abstract boolean isApp();

    public abstract String getPlatform();

    /**
     * False unless a network's subclass overrides it.
     */
    public boolean isVideo() {
        return false;
    }
}
