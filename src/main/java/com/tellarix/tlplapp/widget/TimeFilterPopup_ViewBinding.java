package com.tellarix.tlplapp.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

import com.contrarywind.view.WheelView;

/**
 * Binds the four wheels and the two buttons, and sends both button clicks to onClick.
 */
public class TimeFilterPopup_ViewBinding implements Unbinder {
    private TimeFilterPopup target;

    private View tvCancelView;
    private View tvComfirmView;

    public TimeFilterPopup_ViewBinding(final TimeFilterPopup target, View source) {
        this.target = target;

        View view;
        target.wvStartYear = Utils.findRequiredViewAsType(source, R.id.wv_start_year, "field 'wvStartYear'", WheelView.class);
        target.wvStartDay = Utils.findRequiredViewAsType(source, R.id.wv_start_day, "field 'wvStartDay'", WheelView.class);
        target.wvEndYear = Utils.findRequiredViewAsType(source, R.id.wv_end_year, "field 'wvEndYear'", WheelView.class);
        target.wvEndDay = Utils.findRequiredViewAsType(source, R.id.wv_end_day, "field 'wvEndDay'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onClick'");
        target.tvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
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
        TimeFilterPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvStartYear = null;
        target.wvStartDay = null;
        target.wvEndYear = null;
        target.wvEndDay = null;
        target.tvCancel = null;
        target.tvComfirm = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvComfirmView.setOnClickListener(null);
        tvComfirmView = null;
    }
}
