package com.tellarix.tlplapp.widget;

import android.view.View;

import com.tellarix.tlplapp.utils.MyHanPopupWindow;

/**
 * The popups' window: MyHanPopupWindow, whose outside-touchable mode dismisses on a tap on the
 * dimmed root.
 */
public class MyPopupWindow extends MyHanPopupWindow {

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
