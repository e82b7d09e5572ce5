/* Stand-in of the Pangle ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * An express ad made by the app; its view is a placeholder: one solid colour with a word on it.
 */
public class TTNativeExpressAd {
    private final int imageMode;
    private final int interactionType;
    private final TextView adView;
    private ExpressAdInteractionListener listener;

    public TTNativeExpressAd(Context context, int imageMode, int interactionType) {
        this.imageMode = imageMode;
        this.interactionType = interactionType;
        adView = new TextView(context);
        adView.setText("穿山甲广告");
        adView.setTextColor(Color.WHITE);
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.rgb(40, 150, 60));
        adView.setMinHeight(300);
    }

    public int getImageMode() {
        return imageMode;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public View getExpressAdView() {
        return adView;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        // Calls back before returning, with a size of 0 until the view is laid out. Pangle renders
        // first and calls back later.
        listener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight());
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
