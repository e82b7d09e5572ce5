/* Stand-in of the GDT ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.qq.e.ads.interstitial;

import com.qq.e.comm.util.AdError;

public interface InterstitialADListener {
    void onADReceive();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onADOpened();

    void onNoAD(AdError adError);
}
