/*
 * Connects the agreement screen's title and web view to the activity's fields, and forwards
 * back-button clicks to onClick through a debouncing listener. The back button gets no field, so
 * the view reference kept here is the only way unbind can remove its listener. A second unbind
 * throws.
 */
package com.tellarix.tlplapp.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.widget.SimpleWebView;

/**
 * Binds the title and the web view, and sends the back button's click to onClick.
 */
public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    private View tvLeftView;

    public AgreementActivity_ViewBinding(AgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.wvAll = Utils.findRequiredViewAsType(source, R.id.wv_all, "field 'wvAll'", SimpleWebView.class);
        // The description names only the method, so if tv_left is missing the error reports that
        // onClick could not be bound.
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.wvAll = null;

        // Clearing the listener drops the anonymous class that holds the activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
