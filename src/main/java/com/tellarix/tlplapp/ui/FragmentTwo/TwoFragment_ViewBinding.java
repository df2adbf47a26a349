/*
 * Wires the fragment's topic list, refresh layout and title view into its fields from the view the
 * fragment inflated, and clears them again on unbind. Each lookup through findRequiredViewAsType
 * throws at once if the id is missing from that view or the view has another type. Unbind may run
 * only once, because a second call throws.
 */
package com.tellarix.tlplapp.ui.FragmentTwo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds the topic list, its refresh layout and the title. The fragment binds against its
 * inflated view, so only the two-argument constructor exists.
 */
public class TwoFragment_ViewBinding implements Unbinder {
    private TwoFragment target;

    public TwoFragment_ViewBinding(TwoFragment target, View source) {
        this.target = target;

        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'mRecyclerview'", SwipeMenuRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TwoFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.refreshLayout = null;
        target.tvTitle = null;
    }
}
