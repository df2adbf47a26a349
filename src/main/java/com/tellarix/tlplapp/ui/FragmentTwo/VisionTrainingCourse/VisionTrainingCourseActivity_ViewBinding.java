/*
 * Connects the course list screen's back button, title, list and refresh layout to the activity's
 * fields, and routes the back button's clicks to onViewClicked through a debouncing listener. The
 * one-argument constructor binds against the window's decor view, so the activity's content must
 * already be set when it runs. Unbind clears the fields and the click listener, and throws on a
 * second call.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the course list screen and sends the back button's click to onViewClicked.
 */
public class VisionTrainingCourseActivity_ViewBinding implements Unbinder {
    private VisionTrainingCourseActivity target;

    /**
     * Kept so unbind can remove the listener even after it has nulled the activity's tvLeft field.
     */
    private View tvLeftView;

    public VisionTrainingCourseActivity_ViewBinding(VisionTrainingCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisionTrainingCourseActivity_ViewBinding(final VisionTrainingCourseActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View, then cast to TextView for the field; the same view
        // object receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'subjectRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VisionTrainingCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.subjectRv = null;
        target.refreshLayout = null;

        // Removing the listener drops the anonymous class, which captures the activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
