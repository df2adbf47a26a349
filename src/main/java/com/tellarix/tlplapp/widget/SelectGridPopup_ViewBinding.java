package com.tellarix.tlplapp.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

/**
 * Binds the popup's grid, title and two buttons, and sends both button clicks to onClick.
 */
public class SelectGridPopup_ViewBinding implements Unbinder {
    private SelectGridPopup target;

    private View tvCancelView;
    private View tvComfirmView;

    public SelectGridPopup_ViewBinding(final SelectGridPopup target, View source) {
        this.target = target;

        View view;
        target.gv_type = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gv_type'", NoScrollGridView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tv_comfirm' and method 'onClick'");
        target.tv_comfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tv_comfirm'", TextView.class);
        tvComfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectGridPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gv_type = null;
        target.tv_title = null;
        target.tv_cancel = null;
        target.tv_comfirm = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvComfirmView.setOnClickListener(null);
        tvComfirmView = null;
    }
}
