package com.quarivik.adkit.polymers.polymer.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UmengEvent {

    public static void onEvent(Context context, String eventId) {
        // Sends the event with no label, unlike AnalysisUtils.record.
        MobclickAgent.onEvent(context, eventId);
    }
}
