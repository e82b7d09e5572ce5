/*
 * Builds request URLs for the ad service per ad type, attaching an index that either advances a
 * per-type static counter or is drawn at random, and reads the app's package name to pass along.
 * The counters live for the whole process and are shared by all callers.
 */
package com.quarivik.adkit.polymers.polymer.adself.tool;

import android.content.Context;

import java.util.Random;

public class KvTool {

    //插屏
    public static final String Interstitial = "interstitial";
    //弹窗
    public static final String Pop = "cpm_selfad";

    public static final String Banner = "banner";
    public static final String Float = "float";
    public static final String Splash = "splash";
    public static final String Native = "native";
    public static boolean hasShowFloat = true;

    private static final String AdsUrl = "https://ad-service.example/v1/info";

    /**
     * Counters start at 0 and grow by one per request, so the first interstitial request sends
     * index=0 and the second index=1.
     */
    private static int InterstitialIndex;
    private static int BannerIndex;
    private static int NativeIndex;
    private static int PopIndex;
    private static int FloatIndex;

    public static String getRequestUrl(String type, String aid, String packageName) {
        int index = 0;
        // A null type throws NullPointerException from the string switch, and an unknown type
        // sends index=0.
        switch (type) {
            case Interstitial:
                index = InterstitialIndex;
                InterstitialIndex++;
                break;
            case Pop:
                // Pop, float and splash requests get a random index from 0 to 99 instead of a
                // counter.
                index = new Random().nextInt(100);
                break;
            case Banner:
                index = BannerIndex;
                BannerIndex++;
                break;
            case Float:
                index = new Random().nextInt(100);
                break;
            case Splash:
                index = new Random().nextInt(100);
                break;
            case Native:
                index = NativeIndex;
                NativeIndex++;
                break;
            default:
                break;
        }
        // The values are joined without URL encoding, and a null aid or package name appears as
        // the text null.
        return AdsUrl + "?id=" + aid + "&type=" + type + "&platform=android&package_name=" + packageName + "&index=" + index;
    }

    public synchronized static String getPackageName(Context context) {
        String packageName = null;
        try {
            // When the lookup throws, the stack trace is printed and null is returned.
            packageName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }
}
