/*
 * Fills the payout account form's fields from the given root by id, failing at once if a view is
 * missing or has another type. Back and confirm share one handler: each gets a debouncing listener
 * that passes the clicked view to onClick, which tells them apart by id. The inputs and labels are
 * bound without listeners. unbind clears all eight fields and both listeners and may run only
 * once.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.EditBalance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

/**
 * Binds the payout account form and sends back and confirm to onClick.
 */
public class EditBalanceActivity_ViewBinding implements Unbinder {
    private EditBalanceActivity target;

    /**
     * The two clickable views, kept so unbind can detach their listeners.
     */
    private View tvLeftView;
    private View tvLoginView;

    /**
     * The root is the decor view, so the layout must be set before binding.
     */
    public EditBalanceActivity_ViewBinding(EditBalanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditBalanceActivity_ViewBinding(final EditBalanceActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up as a View so the same object takes both the field and a listener.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_zh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tv_zh'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_zh = Utils.findRequiredViewAsType(source, R.id.et_zh, "field 'et_zh'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        tvLoginView = view;
        // Debouncing keeps a rapid double tap on confirm to a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        EditBalanceActivity target = this.target;
        // target is null after the first unbind, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLeft = null;
        target.tv_zh = null;
        target.tv_name = null;
        target.et_name = null;
        target.et_zh = null;
        target.tv_login = null;
        target.tv_tip = null;

        // Clearing the listeners drops their references to the activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
    }
}
