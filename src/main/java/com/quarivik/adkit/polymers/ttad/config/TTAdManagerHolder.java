package com.quarivik.adkit.polymers.ttad.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Initialises the Pangle SDK once per process; later appKey values are ignored.
 */
public class TTAdManagerHolder {
    private static boolean sInit = false;

    public static void init(Context context, String appKey) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(appKey)
                    .build());
            // Set only after init returns, so an init that throws is tried again on the next call.
            sInit = true;
        }
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
