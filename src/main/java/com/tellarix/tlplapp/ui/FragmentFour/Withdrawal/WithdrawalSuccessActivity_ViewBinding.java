/*
 * Finds the result screen's title, back button and action button under the source root, stores
 * them in activity fields, and attaches debouncing click listeners to the last two. Both listeners
 * pass the clicked view to the same onViewClicked, so the activity tells them apart by that view.
 * unbind clears the fields and listeners, and throws if it is called a second time.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

/**
 * Binds the withdrawal result screen and sends back and the button to onViewClicked.
 */
public class WithdrawalSuccessActivity_ViewBinding implements Unbinder {
    private WithdrawalSuccessActivity target;

    /**
     * The two clickable views are held here so that unbind can detach their listeners after the
     * activity's fields have been nulled.
     */
    private View tvLeftView;
    private View tvBtnView;

    /**
     * The root is the decor view, so the layout must be set before binding.
     */
    public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalSuccessActivity_ViewBinding(final WithdrawalSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onViewClicked'");
        target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail the check above and throw, instead
        // of running twice.
        this.target = null;

        target.tvTitle = null;
        target.tvLeft = null;
        target.tv_btn = null;

        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
    }
}
