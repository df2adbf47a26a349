/*
 * Connects the activity's annotated fields to views found by id, wires four clickable views to
 * onViewClicked, and undoes all of it in unbind. Each required lookup throws an exception naming
 * the field when the layout lacks the id, so a layout change must keep these ids. Click handlers
 * are debouncing listeners, so a second tap that comes before the first has been handled is
 * dropped.
 */
package com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZFJLActivityActivity_ViewBinding implements Unbinder {
    private ZFJLActivityActivity target;

    /**
     * Kept so that unbind can detach the click listeners from the exact views they were set on.
     */
    private View viewTvLeft;
    private View viewTvRight;
    private View viewTvBtn;
    private View viewTvTip3;

    public ZFJLActivityActivity_ViewBinding(ZFJLActivityActivity target) {
        // The single-argument form searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ZFJLActivityActivity_ViewBinding(final ZFJLActivityActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate for clickable views because the raw view is also needed to
        // attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        viewTvLeft = view;
        // Every click listener forwards to the one onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks are found and cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'subjectRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
        target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onViewClicked'");
        target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        viewTvBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tip3, "field 'tv_tip3' and method 'onViewClicked'");
        target.tv_tip3 = Utils.castView(view, R.id.tv_tip3, "field 'tv_tip3'", TextView.class);
        viewTvTip3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_tip4 = Utils.findRequiredViewAsType(source, R.id.tv_tip4, "field 'tv_tip4'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    }

    @Override
    public void unbind() {
        ZFJLActivityActivity target = this.target;
        // A second unbind finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the body can run only once.
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbinding.
        target.tvLeft = null;
        target.tvTitle = null;
        target.tv_right = null;
        target.subjectRv = null;
        target.refreshLayout = null;
        target.tv_tip1 = null;
        target.tv_tip2 = null;
        target.tv_btn = null;
        target.tv_tip3 = null;
        target.tv_tip4 = null;
        target.tv_money = null;

        // Removing the listeners stops the views from calling into the activity.
        viewTvLeft.setOnClickListener(null);
        viewTvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvBtn.setOnClickListener(null);
        viewTvBtn = null;
        viewTvTip3.setOnClickListener(null);
        viewTvTip3 = null;
    }
}
