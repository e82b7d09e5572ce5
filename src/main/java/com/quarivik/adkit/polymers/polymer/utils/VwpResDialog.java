package com.quarivik.adkit.polymers.polymer.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Offers to unlock by watching a reward video.
 */
public class VwpResDialog extends DialogFragment {

    public interface VwpUnlockListener {
        void unClick();

        void close();
    }

    /**
     * Not saved in the bundle. After the fragment is recreated, this is null and both buttons
     * report nothing.
     */
    private VwpUnlockListener vwpUnlockListener;

    public void setVwpUnlockListener(VwpUnlockListener vwpUnlockListener) {
        this.vwpUnlockListener = vwpUnlockListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back or an outside touch cancels the dialog without calling unClick or close.
        return new AlertDialog.Builder(getActivity())
                .setTitle("解锁")
                .setMessage("观看一段视频即可解锁")
                .setPositiveButton("观看视频", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no listener set, the button still dismisses the dialog.
                        if (vwpUnlockListener != null) {
                            vwpUnlockListener.unClick();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (vwpUnlockListener != null) {
                            vwpUnlockListener.close();
                        }
                    }
                })
                .create();
    }
}
