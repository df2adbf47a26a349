/*
 * Finds four required views under the fragment's inflated root and stores them in its fields. No
 * click listeners are attached, so unbind only nulls the fields. Each lookup throws if its id is
 * missing or if the view has a different type. A second unbind call throws because target is
 * already null.
 */
package com.tellarix.tlplapp.ui.FragmentThree;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the hot list, its refresh layout, the title and the left button. The fragment binds
 * against its inflated view, so only the two-argument constructor exists.
 */
public class ThreeFragment_ViewBinding implements Unbinder {
    private ThreeFragment target;

    public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
        this.target = target;

        target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'subjectRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Unlike the activity bindings, tvLeft gets no listener here.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    }

    @Override
    public void unbind() {
        ThreeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the check above catches repeated calls.
        this.target = null;

        target.subjectRv = null;
        target.refreshLayout = null;
        target.tvTitle = null;
        target.tvLeft = null;
    }
}
