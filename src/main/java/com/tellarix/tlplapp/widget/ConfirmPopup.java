/*
 * Builds a popup in code: a white padded column with the title, an optional content line and a row
 * of two equal-width buttons. The column sits centred, with side margins, inside a full-screen
 * frame that fills a focusable PopupWindow, whose background colour shades everything around the
 * box. The popup itself is the click handler of both buttons, so onClick tells them apart by
 * identity and closes the window before handing confirm on.
 */
package com.tellarix.tlplapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.Utils;

/**
 * A centred question with cancel and confirm over a dimmed screen. Style 0 asks with the title
 * alone; style 1 adds the content text under it. Empty button texts become 取消 and 确定. Both
 * buttons close the popup; only confirm reaches the listener.
 */
public class ConfirmPopup implements View.OnClickListener {
    private PopupWindow popupWindow;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private OnPopupListener onComfirmListener;

    /**
     * Any style other than 1 behaves as style 0, and content is then ignored. The padding is 20dp
     * converted to pixels once and reused for the box edges and for the gaps above the content and
     * the button row.
     */
    public ConfirmPopup(Context context, int style, String title, String content, String cancelText, String confirmText) {
        int padding = Utils.dpToPx(20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(padding, padding, padding, padding);

        TextView tv_title = newText(context, title, 17, Color.BLACK);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        box.addView(tv_title);
        if (style == 1) {
            TextView tv_content = newText(context, content, 14, Color.DKGRAY);
            tv_content.setGravity(Gravity.START);
            tv_content.setPadding(0, padding, 0, 0);
            box.addView(tv_content);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, padding, 0, 0);
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the default text.
        tv_cancel = newText(context, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 15, Color.GRAY);
        tv_confirm = newText(context, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 15, Color.parseColor("#E53935"));
        // Width 0 with weight 1 on both splits the row into two equal halves whatever the text
        // lengths.
        buttons.addView(tv_cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tv_confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        FrameLayout root = new FrameLayout(context);
        // WRAP_CONTENT height with CENTER gravity keeps the box vertically centred in the
        // full-screen frame; the 40dp margins leave the shaded background visible at its sides.
        FrameLayout.LayoutParams boxParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        boxParams.leftMargin = Utils.dpToPx(40);
        boxParams.rightMargin = Utils.dpToPx(40);
        root.addView(box, boxParams);

        // Both dimensions MATCH_PARENT make the root, and so the background, cover the whole
        // window.
        popupWindow = new MyPopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // A tap on the dimmed area outside the box closes the popup like cancel.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorPopBg)));
    }

    /**
     * setTextSize(float) takes scaled pixels, so these sizes follow the user's font scale.
     */
    private static TextView newText(Context context, String text, int sizeSp, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(sizeSp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public void setOnComfirmListener(OnPopupListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    /**
     * The anchor only provides the window to attach to; the popup is placed at the window's centre
     * with no offset.
     */
    public void show(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        // Reference comparison with the confirm view; a cancel tap, or a confirm tap with no
        // listener set, does nothing beyond the dismiss.
        if (v == tv_confirm && onComfirmListener != null) {
            onComfirmListener.onConfirm();
        }
    }

    public interface OnPopupListener {
        void onConfirm();
    }
}
