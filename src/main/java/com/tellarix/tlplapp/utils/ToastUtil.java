package com.tellarix.tlplapp.utils;

import android.content.Context;
import android.widget.Toast;

import com.tellarix.tlplapp.CmApplication;

public class ToastUtil {

    /**
     * Shows a short toast and returns it, so the caller can cancel it when the next one comes.
     */
    public static Toast show(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    /**
     * For callers without an activity at hand: the toast uses the application context.
     */
    public static void showToastApplication(String msg) {
        Toast.makeText(CmApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
