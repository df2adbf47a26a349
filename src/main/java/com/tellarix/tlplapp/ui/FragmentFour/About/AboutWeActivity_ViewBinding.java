/*
 * Looks up each view of the about screen by id in the given root and stores it in the activity's
 * fields, failing at once if a required view is missing or of another type. The back button and
 * the phone row get a debouncing listener that forwards to onViewClicked, so a quick double tap
 * reaches it once. unbind clears every field and both listeners and may run only once per binding.
 */
package com.tellarix.tlplapp.ui.FragmentFour.About;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

/**
 * Binds the about screen and sends the back button and the phone row to onViewClicked.
 */
public class AboutWeActivity_ViewBinding implements Unbinder {
    private AboutWeActivity target;

    /**
     * Kept only so unbind can remove their listeners.
     */
    private View tvLeftView;
    private View phoneRlView;

    /**
     * The root is the decor view, so the layout must be set before binding.
     */
    public AboutWeActivity_ViewBinding(AboutWeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutWeActivity_ViewBinding(final AboutWeActivity target, View source) {
        this.target = target;

        View view;
        target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTv'", TextView.class);
        target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
        target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
        target.appIntroTv = Utils.findRequiredViewAsType(source, R.id.app_intro_tv, "field 'appIntroTv'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Fetched as a plain View first because the same object gets both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_rl, "field 'phone_rl' and method 'onViewClicked'");
        target.phone_rl = Utils.castView(view, R.id.phone_rl, "field 'phone_rl'", RelativeLayout.class);
        phoneRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The number text has no listener; only its row is clickable.
        target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutWeActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionNameTv = null;
        target.logoIv = null;
        target.appNameTv = null;
        target.appIntroTv = null;
        target.tvTitle = null;
        target.tvLeft = null;
        target.phone_rl = null;
        target.phone_tv = null;

        // Removing the listeners drops their references to the activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        phoneRlView.setOnClickListener(null);
        phoneRlView = null;
    }
}
