/*
 * Shows a full-screen, bottom-anchored popup that reminds the user of the test distance. The text
 * depends on flag: 1 gives the 1 m message and any other value gives the 2.5 m message. Both
 * buttons only dismiss the popup, and every dismissal, including a tap outside, is reported to the
 * registered OnPopupListener as onConfirm.
 */
package com.tellarix.tlplapp.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;

/**
 * 视力测试 距离提醒
 */

public class TestEyePopup {

    private Context context;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private PopupWindow popupWindow;
    private OnPopupListener onComfirmListener;
    private Object data;
    int flag;

    public TestEyePopup(Context context, int flag,String title) {
        this.context = context;
        this.flag = flag;
        // The layout is inflated with a null parent, then bound by ButterKnife so the three
        // TextView fields are set before the title text is filled in.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_testeye_confirm, null);
        ButterKnife.bind(this, view);
        if(flag ==1){
            tv_title.setText("本次测试距离为1m，请在测试开始前将手机拿至合适距离");
        }else{
            tv_title.setText("本次测试距离为2.5m，请在测试开始前将手机拿至合适距离");
        }
        popupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        // Being focusable lets the popup take touches and back presses, so an outside tap or the
        // back key closes it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorPopBg)));

        // Runs on every way of closing, so onConfirm is called whether the user cancelled or
        // confirmed. setOnComfirmListener must be called before the popup first closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onComfirmListener.onConfirm();
            }
        });
    }

    public void hidePopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setOnComfirmListener(OnPopupListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_confirm:
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    public void show(View view) {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnPopupListener {
        void onConfirm();
    }
}
