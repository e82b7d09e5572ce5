/* Stand-in of the Kuaishou ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.kwad.sdk.export.i;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class KsFeedAd {
    private AdInteractionListener listener;
    private View feedView;

    KsFeedAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** This ad's one placeholder view: one solid colour with a word on it. */
    public View getFeedView(Context context) {
        if (feedView == null) {
            TextView view = new TextView(context);
            view.setText("快手广告");
            view.setTextColor(Color.BLACK);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.rgb(255, 160, 40));
            view.setMinHeight(300);
            feedView = view;
        }
        if (listener != null) {
            listener.onAdShow();
        }
        return feedView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
