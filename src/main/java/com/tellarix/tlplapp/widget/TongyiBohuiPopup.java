/*
 * Full-screen popup that collects a remark, plus an amount when flag is 2, and hands them to a
 * listener. The constructor inflates the layout, binds the views with ButterKnife and adjusts the
 * title and button text according to flag. show anchors the popup at the bottom of a view. Tapping
 * the button checks the fields, dismisses the popup and calls onSetType with the same flag.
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
import com.tellarix.tlplapp.utils.ToastUtil;

public class TongyiBohuiPopup {
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_type)
    EditText et_type;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;

    /**
     * Mode fixed at construction: 1 changes the title and button, 2 shows the amount row, and any
     * other value keeps the layout's default text with the amount row hidden. It is also passed
     * back unchanged to the listener.
     */
    int flag;
    private PopupWindow popupWindow;
    private Context context;
    private OnPopupListener onComfirmListener;
    private Object data;

    public TongyiBohuiPopup(Context c,int flag) {
        context = c;
        this.flag=flag;
        View root = LayoutInflater.from(c)
                .inflate(R.layout.pop_detail_tongyibohui, null);
        // Binding must come before the flag branch below, because tv_title, tv_evaluation and
        // ll_money stay null until ButterKnife fills them from root.
        ButterKnife.bind(this,root);
        popupWindow = new MyPopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        // Focusable is needed so the two EditTexts inside the popup can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(c.getResources()
                .getColor(R.color.colorPopBg)));

        if(flag==1){//驳回
            tv_title.setText("驳回申请");
            tv_evaluation.setText("驳回");
            tv_evaluation.setBackground(c.getResources().getDrawable(R.drawable.btn_shape_bohui_s));
        }else if(flag==2){
            ll_money.setVisibility(View.VISIBLE);
        }
    }

    public void hidePopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    public void setOnComfirmListener(OnPopupListener l) {
        onComfirmListener = l;
    }

    public interface OnPopupListener {
        void onSetType(int flag,String type,String money);
    }

    /**
     * The cancel row and the confirm button both route here. On confirm, money stays "" unless
     * flag is 2. The amount is required only in that case, but the remark is always required, and
     * an empty field returns early with the window still open. Example: flag 2, amount "50" and an
     * empty remark fail the remark check, so the listener is not called.
     */
    @OnClick({R.id.ll_cancel, R.id.tv_evaluation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_evaluation:
                String money="";
                if(flag==2){
                    money = et_money.getText().toString();
                    if (et_money.getText()==null || money.length() == 0) {
                        ToastUtil.showToastApplication("请输入金额");
                        return;
                    }
                }
                String type = et_type.getText().toString();
                if (et_type.getText()==null || type.length() == 0) {
                    ToastUtil.showToastApplication("请输入审核备注！");
                    return;
                }
                // The window is dismissed before the callback, and setOnComfirmListener must have
                // been called before this point.
                popupWindow.dismiss();
                onComfirmListener.onSetType(flag,type,money);
                break;
        }
    }

    /**
     * p only supplies the window to attach to; the full-size popup is placed at the bottom of that
     * window with no offset.
     */
    public void show(View p) {
        popupWindow.showAtLocation(p, Gravity.BOTTOM, 0, 0);
    }

}
