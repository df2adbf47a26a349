/*
 * Shows a drop-down popup listing three fixed labels, and tapping any of them closes it. The
 * constructor inflates the layout, binds ll_list, configures a 150 dp high window that closes on
 * outside touch, and builds one row per label. show anchors the popup under a view, and hidePopup
 * dismisses it.
 */
package com.tellarix.tlplapp.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.utils.MyHanPopupWindow;
import com.tellarix.tlplapp.utils.Utils;

import java.util.ArrayList;

public class DutyListPopup {

    private final ArrayList<String> list;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    View rootView;
    private MyHanPopupWindow popupWindow;
    private BaseActivity context;
    private OnComfirmListener onComfirmListener;
    private Object data;

    public DutyListPopup(BaseActivity context, Object data) {
        this.context = context;
        this.data = data;
        // Inflated without a parent, so the popup window's own width and height govern the root
        // view.
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_list_duty, null);
        ButterKnife.bind(this, rootView);
        popupWindow = new MyHanPopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dpToPx(150));
        popupWindow.setOutsideTouchable(true);
        // The background drawable is set together with outside-touchable so that taps outside the
        // window dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        popupWindow.setHeight(Utils.dpToPx(150));
        // Rows are built once here; clearing first removes any children the layout already
        // declares.
        ll_list.removeAllViews();
        list = new ArrayList<>();
        list.add("优");
        list.add("良");
        list.add("待合格");
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_youliang_popup, null, false);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(s);
            // Tapping a row only dismisses the popup.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            ll_list.addView(view);
        }

    }

    public void hidePopup() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    public void setOnComfirmListener(OnComfirmListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    private static View getRootView(Context context) {
        return ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
    }


    /**
     * Drops the popup below anchorView with no x or y offset, aligned with Gravity.TOP.
     */
    public void show(View anchorView) {
        popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.TOP);
    }

    /**
     * Callback receiving the chosen text and its index in the list.
     */
    public interface OnComfirmListener {
        void onComfirm(String text, int position);
    }
}
