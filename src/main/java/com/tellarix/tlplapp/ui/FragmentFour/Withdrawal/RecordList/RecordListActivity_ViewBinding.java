/*
 * Wires the withdrawal record screen's views into fields of RecordListActivity and routes the back
 * button's click through a debouncing listener. unbind undoes both. The constructor finds each
 * required view under the source root, casts it to the field's type, and keeps the clickable view
 * so unbind can detach its listener. A binding can be cleared once: a second unbind finds target
 * null and throws.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the withdrawal record list and sends the back button's click to onViewClicked,
 * which takes no view.
 */
public class RecordListActivity_ViewBinding implements Unbinder {
    private RecordListActivity target;

    /**
     * Kept apart from target.tvLeft so that unbind can still remove the listener after it has
     * nulled the activity's field.
     */
    private View tvLeftView;

    /**
     * The root is the decor view, so the layout must be set before binding.
     */
    public RecordListActivity_ViewBinding(RecordListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecordListActivity_ViewBinding(final RecordListActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.systemNotifyRv = Utils.findRequiredViewAsType(source, R.id.system_notify_rv, "field 'systemNotifyRv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws with this description if the id is absent from the layout, so a
        // missing back button fails at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RecordListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.systemNotifyRv = null;
        target.tvTitle = null;
        target.tvLeft = null;

        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
