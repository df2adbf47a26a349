package com.tellarix.tlplapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * All constructors pass straight through to PopupWindow.
 */
public class MyHanPopupWindow extends PopupWindow {
    public MyHanPopupWindow(Context context) {
        super(context);
    }

    public MyHanPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHanPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyHanPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyHanPopupWindow() {
        super();
    }

    public MyHanPopupWindow(View contentView) {
        super(contentView);
    }

    public MyHanPopupWindow(int width, int height) {
        super(width, height);
    }

    public MyHanPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public MyHanPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * When touchable is true, a tap on the content root dismisses the popup.
     */
    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        if (touchable) {
            //防止点击MenuItem区域
            if (this.getContentView() instanceof ViewGroup) {
                // The first child gets an empty click listener, unless it already has one, so taps
                // on it are consumed and never reach the dismissing root.
                View view = ((ViewGroup) (this.getContentView())).getChildAt(0);
                if (!view.hasOnClickListeners()) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //拦截点击事件，不让他传递下去
                        }
                    });
                }
            }
            this.getContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }


}
