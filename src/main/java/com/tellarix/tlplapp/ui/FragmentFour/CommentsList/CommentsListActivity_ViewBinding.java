/*
 * Fills the comment list screen's view fields by id from the given root, failing at once when a
 * view is missing or of another type. Only the back button gets a click listener, a debouncing one
 * that calls onViewClicked. unbind nulls the fields and removes that listener, and a second call
 * throws.
 */
package com.tellarix.tlplapp.ui.FragmentFour.CommentsList;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the comment list screen and sends the back button's click to onViewClicked.
 */
public class CommentsListActivity_ViewBinding implements Unbinder {
    private CommentsListActivity target;

    /**
     * Kept only so unbind can remove its listener.
     */
    private View tvLeftView;

    /**
     * The root is the decor view, so the layout must be set before binding.
     */
    public CommentsListActivity_ViewBinding(CommentsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommentsListActivity_ViewBinding(final CommentsListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up as a View, then cast, since the same object takes the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The indicator, list and refresh layout are bound without listeners.
        target.mOrderListIndicator = Utils.findRequiredViewAsType(source, R.id.order_list_indicator, "field 'mOrderListIndicator'", MagicIndicator.class);
        target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'subjectRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommentsListActivity target = this.target;
        // target is null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLeft = null;
        target.mOrderListIndicator = null;
        target.subjectRv = null;
        target.refreshLayout = null;

        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
