/* Stand-in of the GDT ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.qq.e.ads.interstitial;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class InterstitialAD {
    private final String posId;
    private InterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.posId = posId;
    }

    public void setADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdError error = AdError.forPosId(posId);
        if (error != null) {
            listener.onNoAD(error);
        } else {
            listener.onADReceive();
        }
    }

    /** Plays through at once, as for a viewer who watches to the end. */
    public void show() {
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClosed();
    }

    public void closePopupWindow() {
    }

    public void destroy() {
    }
}
