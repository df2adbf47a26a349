/*
 * Fills the favourites screen's fields from the given root by id, failing at once on a missing or
 * mistyped view, and gives the back button a debouncing listener that calls onViewClicked. unbind
 * clears the fields and that listener and may run once.
 */
package com.tellarix.tlplapp.ui.FragmentFour.MyCollection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds the favourites screen and sends the back button's click to onViewClicked.
 */
public class MyCollectionActivity_ViewBinding implements Unbinder {
    private MyCollectionActivity target;

    private View tvLeftView;

    /**
     * The root is the decor view, so the layout must be set before binding.
     */
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
        this.target = target;

        View view;
        // The list is bound as SwipeMenuRecyclerView, so the layout's subject_rv must be that type
        // or the cast fails.
        target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'subjectRv'", SwipeMenuRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Taken as a View before the cast so it can also receive the click listener.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        // A second unbind throws because target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subjectRv = null;
        target.refreshLayout = null;
        target.tvTitle = null;
        target.tvLeft = null;

        // Detaching the listener drops its reference to the activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
