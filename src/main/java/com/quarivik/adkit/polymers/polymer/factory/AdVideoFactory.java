package com.quarivik.adkit.polymers.polymer.factory;

import android.app.Activity;

import com.quarivik.adkit.basics.data.AdVideoData;
import com.quarivik.adkit.polymers.gdt.ExpressVideoDataOfGdt;
import com.quarivik.adkit.polymers.ksad.ADVideoDataOfKS;
import com.quarivik.adkit.polymers.ttad.ADVideoDataOfTT;

/**
 * Makes the video adapter of a platform; null for a platform that has none.
 */
public class AdVideoFactory {

    public static AdVideoData createData(Activity activity, String platform, String appKey) {
        // A null platform throws NullPointerException here, and names match case-sensitively.
        switch (platform) {
            case "gdt":
                return new ExpressVideoDataOfGdt(activity, appKey);
            case "ksad":
                return new ADVideoDataOfKS(activity, appKey);
            case "ttad":
                return new ADVideoDataOfTT(activity, appKey);
            default:
                // Callers must handle null. The wrapper test expects such a platform to end in
                // onLoadAdsError.
                return null;
        }
    }
}
