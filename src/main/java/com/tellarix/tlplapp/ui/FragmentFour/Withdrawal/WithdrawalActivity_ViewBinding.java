/*
 * Finds the views of a WithdrawalActivity under a root view, assigns them to its annotated fields
 * and sends clicks on seven of them to onViewClicked. All binding happens in the constructor.
 * unbind clears the activity's fields and detaches each listener through holder fields that keep
 * the clicked views. An instance can be unbound once; a second call throws because the target is
 * already null.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.widget.NoScrollGridView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private WithdrawalActivity target;

    /**
     * These hold the seven click targets for unbind; here all seven are also activity fields.
     */
    private View view7f080231;
    private View view7f080253;
    private View view7f080287;
    private View view7f080292;
    private View view7f080136;
    private View view7f080204;
    private View view7f08027c;

    /**
     * Binds against the decor view, so the layout must be set on the window before this
     * constructor runs, or the required lookups throw.
     */
    public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are separate so that one found view serves both the field and
        // the listener. castView throws, naming the field, if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", ImageView.class);
        view7f080231 = view;
        // Every listener forwards the clicked view, and onViewClicked picks its branch by the
        // view's id. Debouncing ignores a click that arrives before the previous click's reset has
        // run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view7f080253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views such as tv_money get a field but no listener.
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onViewClicked'");
        target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
        view7f080287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tv_zfb' and method 'onViewClicked'");
        target.tv_zfb = Utils.castView(view, R.id.tv_zfb, "field 'tv_zfb'", TextView.class);
        view7f080292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zh, "field 'll_zh' and method 'onViewClicked'");
        target.ll_zh = Utils.castView(view, R.id.ll_zh, "field 'll_zh'", LinearLayout.class);
        view7f080136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_icon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tv_icon'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onViewClicked'");
        target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        view7f080204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tix, "field 'tv_tix' and method 'onViewClicked'");
        target.tv_tix = Utils.castView(view, R.id.tv_tix, "field 'tv_tix'", TextView.class);
        view7f08027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // gv_list is bound last and gets no listener here; amount taps go to the listeners the
        // activity's adapter sets on each cell.
        target.gv_list = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gv_list'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
        // Reading the target into a local and nulling the field before clearing makes a repeat
        // call fail at the null check.
        WithdrawalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views of its layout.
        target.tvLeft = null;
        target.tv_right = null;
        target.tv_money = null;
        target.tv_wx = null;
        target.tv_zfb = null;
        target.ll_zh = null;
        target.tv_icon = null;
        target.tv_name = null;
        target.tv_btn = null;
        target.tv_tix = null;
        target.gv_list = null;

        // Each listener captured the activity, so removing it from the view ends that reference.
        // The holder field is then cleared.
        view7f080231.setOnClickListener(null);
        view7f080231 = null;
        view7f080253.setOnClickListener(null);
        view7f080253 = null;
        view7f080287.setOnClickListener(null);
        view7f080287 = null;
        view7f080292.setOnClickListener(null);
        view7f080292 = null;
        view7f080136.setOnClickListener(null);
        view7f080136 = null;
        view7f080204.setOnClickListener(null);
        view7f080204 = null;
        view7f08027c.setOnClickListener(null);
        view7f08027c = null;
    }
}
