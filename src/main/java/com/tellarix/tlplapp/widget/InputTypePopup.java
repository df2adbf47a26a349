/*
 * Shows a full-screen popup pinned to the bottom of the window, with a text field, a cancel area
 * and a confirm button. On confirm, it hands the field itself and the integer flag from the
 * constructor to the registered listener. The constructor binds the views through ButterKnife, so
 * every bound field and click handler is in place before show is called. The confirm branch calls
 * the listener without checking it, so setOnComfirmListener is expected before confirm can be
 * tapped.
 */
package com.tellarix.tlplapp.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;

public class InputTypePopup {


    @BindView(R.id.et_type)
    EditText et_type;

    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;

    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;

    private PopupWindow popupWindow;
    private Context context;
    private OnPopupListener onComfirmListener;
    private Object data;

    /**
     * Handed back unchanged in every onSetType call; nothing else in the popup reads it.
     */
    int flag;

    public InputTypePopup(Context context, int flag) {
        this.context = context;
        this.flag = flag;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_detail_inputtype, null);
        // Binding has to follow inflation: it fills et_type, ll_cancel and tv_evaluation from this
        // view and routes both clickable views to onClick.
        ButterKnife.bind(this, view);
        popupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The popup matches its parent in both dimensions, so this colour fills the whole screen
        // behind the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorPopBg)));

    }

    public void hidePopup() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    public void setOnComfirmListener(OnPopupListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    @OnClick({R.id.ll_cancel, R.id.tv_evaluation})
    public void onClick(View vie) {
        switch (vie.getId()) {
            case R.id.ll_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_evaluation:
                // The popup is dismissed before the listener runs, and the listener gets the
                // EditText rather than its text, so it reads the input after the popup is gone.
                popupWindow.dismiss();
                onComfirmListener.onSetType(flag, et_type);
                break;
        }
    }

    public void show(View v) {
        // The view only supplies the window to attach to; position comes from Gravity.BOTTOM with
        // zero offsets.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }


    public interface OnPopupListener {
        void onSetType(int flag, EditText et_type);
    }
}
