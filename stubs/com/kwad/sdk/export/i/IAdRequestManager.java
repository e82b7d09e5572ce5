/* Stand-in of the Kuaishou ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.kwad.sdk.export.i;

import com.kwad.sdk.protocol.model.AdScene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IAdRequestManager {
    /** The answer for a scene whose position id has no ad. */
    public static final int NO_AD = 404;

    public void loadFeedAd(AdScene scene, FeedAdListener listener) {
        if (scene.posId <= 0) {
            listener.onError(NO_AD, noAdMessage(scene));
            return;
        }
        List<KsFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(new KsFeedAd());
        }
        listener.onFeedAdLoad(ads);
    }

    public void loadRewardVideoAd(AdScene scene, RewardVideoAdListener listener) {
        if (scene.posId <= 0) {
            listener.onError(NO_AD, noAdMessage(scene));
        } else {
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        }
    }

    public void loadFullScreenVideoAd(AdScene scene, FullScreenVideoAdListener listener) {
        if (scene.posId <= 0) {
            listener.onError(NO_AD, noAdMessage(scene));
        } else {
            listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
        }
    }

    private static String noAdMessage(AdScene scene) {
        return "no ad for position " + scene.posId;
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> list);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }
}
