/*
 * Wraps one Kuaishou feed ad so the shared ADMetaData rendering calls can show it. render and
 * renderBanner follow the same steps: attach an interaction listener that records a show through
 * AnalysisUtils, ask the ad for its feed view, and put that view alone into the container. They
 * record different event types, 1 for render and 2 for renderBanner. The pop-window, float and
 * interstitial calls do nothing, and getAdView returns null, so the SDK object is reachable only
 * through getData.
 */
package com.quarivik.adkit.polymers.ksad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.quarivik.adkit.basics.data.ADMetaData;
import com.quarivik.adkit.basics.utils.AnalysisUtils;
import com.kwad.sdk.export.i.KsFeedAd;

public class ADMetaDataOfKS extends ADMetaData {
    private KsFeedAd mksFeedAd;

    public ADMetaDataOfKS(KsFeedAd ksFeedAd) {
        this.mksFeedAd = ksFeedAd;
    }

    @Override
    public Object getData() {
        return mksFeedAd;
    }

    @Override
    public View getAdView() {
        // The feed view is built only inside the render methods, with the activity they are given.
        return null;
    }

    @Override
    public void render(final Activity activity, ViewGroup container) {

        if (mksFeedAd != null) {
            // The listener captures this call's activity, so the show is recorded against the
            // activity doing the rendering.
            mksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdShow() {
                    AnalysisUtils.record(activity, 1, "ksad", AnalysisUtils.ShowComplete);
                }

                @Override
                public void onDislikeClicked() {

                }
            });
            View view = mksFeedAd
                    .getFeedView(activity);
            // A view that is null or already has a parent is skipped and the container is not
            // cleared, so a second render into another container leaves both unchanged; this also
            // avoids the IllegalStateException addView throws for a parented view.
            if (view != null && view.getParent() == null) {
                container.removeAllViews();
                container.addView(view);
            }
        }
    }

    @Override
    public void renderBanner(final Activity activity, ViewGroup container) {
        mksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d("Logger", "快手广告点击回调");
            }

            @Override
            public void onAdShow() {
                AnalysisUtils.record(activity, 2, "ksad", AnalysisUtils.ShowComplete);

            }

            @Override
            public void onDislikeClicked() {
                Log.d("Logger", "快手广告不喜欢回调");
            }
        });
        View view = mksFeedAd
                .getFeedView(activity);
        // Same parent check as render: the container keeps its old content if the feed view is
        // null or attached elsewhere.
        if (view != null && view.getParent() == null) {
            container.removeAllViews();
            container.addView(view);
        }
    }

    @Override
    public void renderPopWindow(Activity activity) {

    }

    @Override
    public void renderFloat(Activity activity, ViewGroup container) {

    }

    @Override
    public void renderInterstitialView(Activity activity) {

    }

    @Override
    public boolean isApp() {
        return false;
    }

    @Override
    public String getPlatform() {
        return "ksad";
    }
}
