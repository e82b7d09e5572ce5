package com.quarivik.adkit.basics.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public class Run {
    /**
     * One static handler serves every caller, so posted actions run in posting order.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the action later on the main thread, also when called on it.
     */
    public static void onUiAsync(final Action action) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                action.call();
            }
        });
    }
}
