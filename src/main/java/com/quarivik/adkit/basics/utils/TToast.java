package com.quarivik.adkit.basics.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Keeps one shared Toast so a new message replaces the one on screen instead of queueing behind
 * it.
 */
public class TToast {
    private static Toast sToast;

    public static void show(Context context, String msg, int duration) {

        Toast toast = TToast.getToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(msg + "");
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + msg);
        }


    }
    private static Toast getToast(Context context) {
        if (null == context) {
            return sToast;
        }
        // Uses the application context so the cached Toast never holds an Activity; a null context
        // reuses the last one, or logs if none was ever made.
        sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return sToast;
    }

    public static void reset() {
        sToast = null;
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

}
