/* Stand-in of the Kuaishou ad SDK: a plain replacement that answers at once, for builds and tests. */
package com.kwad.sdk;

import android.content.Context;

import com.kwad.sdk.export.i.IAdRequestManager;

public class KsAdSDK {
    private static IAdRequestManager sAdManager;

    public static void init(Context context, SdkConfig config) {
        sAdManager = new IAdRequestManager();
    }

    /** Null until init was called. */
    public static IAdRequestManager getAdManager() {
        return sAdManager;
    }
}
