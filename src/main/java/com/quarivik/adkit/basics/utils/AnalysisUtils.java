package com.quarivik.adkit.basics.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports ad events to Umeng analytics: the slot type in the event id, platform and action in the
 * label.
 */
public class AnalysisUtils {
    //请求广告
    public static final String Get = "get";
    //广告展示完成
    public static final String ShowComplete = "show_complete";

    public static void record(Context context, int type, String platform, String action) {
        // Example: type 3, platform "ttad" and action Get give event "ad_type_3" with label
        // "ttad_get".
        MobclickAgent.onEvent(context, "ad_type_" + type, platform + "_" + action);
    }
}
