package com.tellarix.tlplapp.utils.UpLoadImage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Tells the user which permissions the app lacks. It cannot be dismissed by back or an outside
 * tap: one of the two buttons decides, and each is handed to the listener.
 */
public class AppPermissionTipDialog extends AlertDialog {

    public AppPermissionTipDialog(Context context) {
        this(context, "程序运行需要必要权限，请前往设置->应用信息->权限中打开权限", null);
    }

    public AppPermissionTipDialog(Context context, String tip, final OnDialogClickListener listener) {
        super(context);
        setTitle("权限申请");
        setMessage(tip);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }
}
