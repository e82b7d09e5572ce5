/*
 * Makes Kuaishou SDK initialization happen once per process for every Kuaishou model and video
 * class that calls it.
 */
package com.quarivik.adkit.polymers.ksad;

import android.content.Context;

import com.kwad.sdk.KsAdSDK;
import com.kwad.sdk.SdkConfig;

public class KsAdSDKInitUtil {
    /**
     * Set after the first init; later calls, with any appKey, return without touching the SDK.
     */
    private static boolean sInit = false;

    public static void initSDK(Context context, String appKey) {
        if (!sInit) {
            KsAdSDK.init(context, new SdkConfig.Builder()
                    .appId(appKey)
                    .showNotification(true)
                    .debug(true)
                    .build());
            sInit = true;
        }
    }
}
