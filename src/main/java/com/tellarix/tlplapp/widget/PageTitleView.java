/*
 * A title bar view that inflates a shared layout into itself, with left, centre and right texts
 * and a tag marker. The constructor fills it from XML attributes. Each text or icon is applied
 * only when its attribute is present, so the layout's own values remain otherwise, and the
 * background falls back to white. After construction, setTitle replaces the centre text and
 * showTag shows or removes the tag marker.
 */
package com.tellarix.tlplapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellarix.tlplapp.R;

public class PageTitleView extends RelativeLayout {


    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    View vTag;
    RelativeLayout rl_page_title;

    public PageTitleView(Context context) {
        // Goes through the two-argument constructor, which inflates the layout and finds the child
        // views that setTitle and showTag need.
        this(context, null);
    }

    public PageTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views as children, which is why
        // the findViewById calls below find them on this view.
        inflate(context, R.layout.common_title_view, this);
        rl_page_title = findViewById(R.id.rl_page_title);
        tvLeft = findViewById(R.id.tv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        vTag = findViewById(R.id.v_tag);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PageTitleView, 0, 0);
        // The finally block recycles the attribute array even if a lookup throws.
        try {
            String title = a.getString(R.styleable.PageTitleView_pageTitleText);
            String leftText = a.getString(R.styleable.PageTitleView_pageLeftText);
            String rightText = a.getString(R.styleable.PageTitleView_pageRightText);
            Drawable leftIcon = a.getDrawable(R.styleable.PageTitleView_pageLeftIcon);
            Drawable rightIcon = a.getDrawable(R.styleable.PageTitleView_pageRightIcon);
            // Without the attribute, the bar's background is the white colour resource.
            int bgColor = a.getColor(R.styleable.PageTitleView_pageTitleBackground, context.getColor(R.color.white));
            if (title != null) tvTitle.setText(title);
            if (leftText != null) tvLeft.setText(leftText);
            if (rightText != null) tvRight.setText(rightText);
            // Each icon sits at its intrinsic size, on the outer side of its text: the left icon
            // before the left text, the right icon after the right text.
            if (leftIcon != null) tvLeft.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
            if (rightIcon != null) tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
            rl_page_title.setBackgroundColor(bgColor);
        } finally {
            a.recycle();
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void showTag(boolean show) {
        // GONE rather than INVISIBLE, so a hidden tag takes no layout space.
        if (show) vTag.setVisibility(VISIBLE);
        else vTag.setVisibility(GONE);
    }
}
