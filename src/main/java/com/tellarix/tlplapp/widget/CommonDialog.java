/*
 * Wraps an AlertDialog built with a message and two buttons. Each click handler reads its listener
 * field only when it fires, so listeners can be set at any time before the click.
 */
package com.tellarix.tlplapp.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message with a confirm and a cancel button. Either button closes the dialog, then calls its
 * listener if one is set.
 */
public class CommonDialog {
    private AlertDialog dialog;
    private OnComfirmListener onComfirmListener;
    private OnCancelListener onCancelListener;

    /**
     * Kept in a field so that setComfirmText can re-register the positive button with the same
     * handler after construction.
     */
    private final DialogInterface.OnClickListener comfirmClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface d, int which) {
            if (onComfirmListener != null) {
                onComfirmListener.onComfirm();
            }
        }
    };

    public CommonDialog(Context context, String content) {
        dialog = new AlertDialog.Builder(context).setMessage(content).create();
        // Default button texts; the confirm text can be replaced later through setComfirmText.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", comfirmClick);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    /**
     * Must come before show.
     */
    public void setComfirmText(String text) {
        // Setting a button with the same which id replaces the earlier one, so only the text
        // changes and clicks still go through comfirmClick.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, comfirmClick);
    }

    public void setOnComfirmListener(OnComfirmListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnComfirmListener {
        void onComfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
