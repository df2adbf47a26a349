/*
 * Full-screen confirmation popup with four tappable views, each forwarded to its own
 * OnPopupListener callback. The constructor inflates the layout, finds the views and registers
 * this object as their click listener. show displays the popup at the bottom of an anchor view,
 * and hidePopup closes it. Clicks never dismiss the window themselves, so the listener decides
 * when to call hidePopup.
 */
package com.tellarix.tlplapp.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;

public class YinSiPopup implements View.OnClickListener {
    TextView tv_content,tv_content1,tv_cancel,tv_confirm;
    int flag;
    private PopupWindow popupWindow;
    private BaseActivity context;
    private OnPopupListener onComfirmListener;
    private Object data;

    public YinSiPopup(final BaseActivity context, int flag, String title) {
        this.context = context;
        this.flag=flag;
        View root = LayoutInflater.from(context)
                .inflate(R.layout.pop_yinsi_confirm, null);
        tv_cancel=root.findViewById(R.id.tv_cancel);
        tv_confirm=root.findViewById(R.id.tv_confirm);
        tv_content=root.findViewById(R.id.tv_content);
        tv_content1=root.findViewById(R.id.tv_content1);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_content.setOnClickListener(this);
        tv_content1.setOnClickListener(this);
        // Focus and outside touch stay at the PopupWindow defaults here, unlike TongyiBohuiPopup,
        // so closing the popup is left to hidePopup.
        popupWindow = new MyPopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources()
                .getColor(R.color.colorPopBg)));
    }

    public void hidePopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Replaces the window that show and hidePopup act on; passing null makes hidePopup do nothing.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void setOnComfirmListener(OnPopupListener l) {
        onComfirmListener = l;
    }

    public interface OnPopupListener {
        void onConfirm();

        void onCancel();

        void onAgreement();

        void onYinsi();
    }

    /**
     * Dispatches by view id. A listener must be set before any click, and ids other than these
     * four are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel: onComfirmListener.onCancel();
                break;
            case R.id.tv_confirm: onComfirmListener.onConfirm();
                break;
            case R.id.tv_content: onComfirmListener.onAgreement();
                break;
            case R.id.tv_content1: onComfirmListener.onYinsi();
                break;
        }
    }

    /**
     * Posting defers showAtLocation until p's message queue runs the task. That lets show be
     * called during activity setup, before the anchor belongs to a window.
     */
    public void show(final View p) {
        p.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(p, Gravity.BOTTOM, 0, 0);// 指示详细popupwindow框位置
            }
        });
    }

}
