/*
 * Finds each view of LoginActivity's layout by id, casts it to the field's type and stores it in
 * the activity's fields. Each of the eleven ids listed in LoginActivity's @OnClick also gets a
 * DebouncingOnClickListener that forwards the click to LoginActivity.onClick. etPhone, etCode and
 * ck_xieyi are bound without a listener. unbind undoes all of this: it nulls the activity's
 * fields, detaches every listener and drops its own references, and a second call throws.
 */
package com.tellarix.tlplapp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private LoginActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields have been nulled.
     */
    private View ivCloseView;
    private View tvZhuceView;
    private View tvTypeView;
    private View tvQqView;
    private View tvWxView;
    private View tvGetcodeView;
    private View tvLoginView;
    private View tvForgetView;
    private View llXieyiView;
    private View tvXieyiView;
    private View tvYishiView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set on the
     * activity, or the required lookups fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The description string naming the field and method is used in the error raised when the
        // id is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tv_zhuce' and method 'onClick'");
        target.tv_zhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tv_zhuce'", TextView.class);
        tvZhuceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
        target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tv_qq' and method 'onClick'");
        target.tv_qq = Utils.castView(view, R.id.tv_qq, "field 'tv_qq'", TextView.class);
        tvQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onClick'");
        target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
        tvWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two text fields need no click listener; LoginActivity attaches its TextWatcher to
        // them in initView.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
        target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
        tvGetcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        tvForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi' and method 'onClick'");
        target.ll_xieyi = Utils.castView(view, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
        llXieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ck_xieyi is only drawn on; clicks that toggle the agreement are handled by the ll_xieyi
        // container bound above.
        target.ck_xieyi = Utils.findRequiredViewAsType(source, R.id.ck_xieyi, "field 'ck_xieyi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'onClick'");
        target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
        tvXieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yishi, "field 'tv_yishi' and method 'onClick'");
        target.tv_yishi = Utils.castView(view, R.id.tv_yishi, "field 'tv_yishi'", TextView.class);
        tvYishiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is cleared before any other work, so a second unbind sees null and throws.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every view field of LoginActivity is null.
        target.ivClose = null;
        target.tv_zhuce = null;
        target.tv_type = null;
        target.tv_qq = null;
        target.tv_wx = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGetcode = null;
        target.tvLogin = null;
        target.tvForget = null;
        target.ll_xieyi = null;
        target.ck_xieyi = null;
        target.tv_xieyi = null;
        target.tv_yishi = null;

        // Each listener captures the final target, so detaching them cuts the path from the views
        // back to the activity.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvZhuceView.setOnClickListener(null);
        tvZhuceView = null;
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        tvQqView.setOnClickListener(null);
        tvQqView = null;
        tvWxView.setOnClickListener(null);
        tvWxView = null;
        tvGetcodeView.setOnClickListener(null);
        tvGetcodeView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
        llXieyiView.setOnClickListener(null);
        llXieyiView = null;
        tvXieyiView.setOnClickListener(null);
        tvXieyiView = null;
        tvYishiView.setOnClickListener(null);
        tvYishiView = null;
    }
}
