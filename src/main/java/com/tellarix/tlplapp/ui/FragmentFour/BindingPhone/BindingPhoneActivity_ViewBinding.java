/*
 * Fills the phone binding screen's view fields from the given root by id; a missing or mistyped
 * view makes the constructor fail. Close, confirm and get-code each get a debouncing listener that
 * passes the view to onClick, which must tell them apart by its id. The phone and code inputs are
 * bound without listeners. unbind nulls all six fields, detaches the three listeners and may be
 * called only once.
 */
package com.tellarix.tlplapp.ui.FragmentFour.BindingPhone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

/**
 * Binds the phone binding screen and sends close, confirm and get-code to onClick.
 */
public class BindingPhoneActivity_ViewBinding implements Unbinder {
    private BindingPhoneActivity target;

    /**
     * The three clickable views, kept so unbind can detach their listeners.
     */
    private View ivCloseView;
    private View tvLoginView;
    private View tvGetcodeView;

    /**
     * The root is the decor view, so the layout must be set before binding.
     */
    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Found as a View first so the same object can take both the field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'codeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'getCodeTv' and method 'onClick'");
        target.getCodeTv = Utils.castView(view, R.id.tv_getcode, "field 'getCodeTv'", TextView.class);
        tvGetcodeView = view;
        // Debouncing keeps a fast double tap on get-code to one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindingPhoneActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_close = null;
        target.tv_title = null;
        target.tv_login = null;
        target.phoneEt = null;
        target.codeEt = null;
        target.getCodeTv = null;

        // Clearing each listener drops its reference to the activity.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvGetcodeView.setOnClickListener(null);
        tvGetcodeView = null;
    }
}
