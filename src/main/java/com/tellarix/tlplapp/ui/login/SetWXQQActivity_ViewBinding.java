/*
 * Connects SetWXQQActivity's annotated fields to views found under a source view and routes clicks
 * on tv_getcode, tv_login and tv_left to its onClick. The three clicked views are kept so that
 * unbind can remove their listeners, and unbind also clears the target's fields. Each binding can
 * be unbound only once.
 */
package com.tellarix.tlplapp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

public class SetWXQQActivity_ViewBinding implements Unbinder {
    private SetWXQQActivity target;

    private View view7f08022b;
    private View view7f080231;
    private View view7f080237;

    public SetWXQQActivity_ViewBinding(SetWXQQActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SetWXQQActivity_ViewBinding(final SetWXQQActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'codeEt'", EditText.class);
        // One lookup serves both the field and the listener; if the view is absent, the call
        // throws with the given description in its message.
        view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'getCodeTv' and method 'onClick'");
        target.getCodeTv = Utils.castView(view, R.id.tv_getcode, "field 'getCodeTv'", TextView.class);
        view7f08022b = view;
        // DebouncingOnClickListener drops a click that follows another in quick succession, which
        // guards against a double tap starting two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        view7f080237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_left has no field; only its listener is set, and the view is kept so unbind can
        // detach it.
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
        view7f080231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
         SetWXQQActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.phoneEt = null;
        target.codeEt = null;
        target.getCodeTv = null;
        target.tv_login = null;

        view7f08022b.setOnClickListener(null);
        view7f08022b = null;
        view7f080237.setOnClickListener(null);
        view7f080237 = null;
        view7f080231.setOnClickListener(null);
        view7f080231 = null;
    }
}
