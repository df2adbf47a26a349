/*
 * Links FourFragment's view fields to views in the inflated layout and routes taps to
 * FourFragment.onClick. The constructor looks up each id in source and casts the view to the
 * field's type. For the twelve clickable views it also keeps the view and installs a
 * DebouncingOnClickListener that forwards the tapped view. unbind reverses this: it nulls the
 * fragment's fields, removes each listener and drops the kept views, and a second call throws.
 */
package com.tellarix.tlplapp.ui.FragmentFour;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

public class FourFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and doubles as the marker that bindings were already cleared.
     */
    private FourFragment target;

    /**
     * These twelve views are kept only so that unbind can remove the listeners set on them.
     */
    private View settingClick;
    private View loginClick;
    private View zfckClick;
    private View yqckClick;
    private View yeckClick;
    private View myplClick;
    private View lljlClick;
    private View wdscClick;
    private View gghzClick;
    private View xgmmClick;
    private View gywmClick;
    private View tcdlClick;

    /**
     * source must contain every id below, because the findRequired calls throw if one is missing.
     * The description string names the field, and the method where there is one, in that error.
     */
    public FourFragment_ViewBinding(final FourFragment target, View source) {
        this.target = target;

        View view;
        // A view with both a field and a click handler is found once and then cast, so the same
        // instance gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onClick'");
        target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", ImageView.class);
        settingClick = view;
        // The debouncing listener ignores a rapid repeat tap, so a double tap does not run onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the tapped view itself, since onClick switches on its id.
                target.onClick(p0);
            }
        });
        // Display-only views are found and cast in one call and get no listener.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_yq = Utils.findRequiredViewAsType(source, R.id.tv_yq, "field 'tv_yq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        loginClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each money total is bound just before its matching "view" entry, in the same pattern as
        // the views above.
        target.tv_zfmoney = Utils.findRequiredViewAsType(source, R.id.tv_zfmoney, "field 'tv_zfmoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_zfck, "field 'tv_zfck' and method 'onClick'");
        target.tv_zfck = Utils.castView(view, R.id.tv_zfck, "field 'tv_zfck'", TextView.class);
        zfckClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_yqmoney = Utils.findRequiredViewAsType(source, R.id.tv_yqmoney, "field 'tv_yqmoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yqck, "field 'tv_yqck' and method 'onClick'");
        target.tv_yqck = Utils.castView(view, R.id.tv_yqck, "field 'tv_yqck'", TextView.class);
        yqckClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_yemoney = Utils.findRequiredViewAsType(source, R.id.tv_yemoney, "field 'tv_yemoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yeck, "field 'tv_yeck' and method 'onClick'");
        target.tv_yeck = Utils.castView(view, R.id.tv_yeck, "field 'tv_yeck'", TextView.class);
        yeckClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mypl, "field 'll_mypl' and method 'onClick'");
        target.ll_mypl = Utils.castView(view, R.id.ll_mypl, "field 'll_mypl'", LinearLayout.class);
        myplClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lljl, "field 'll_lljl' and method 'onClick'");
        target.ll_lljl = Utils.castView(view, R.id.ll_lljl, "field 'll_lljl'", LinearLayout.class);
        lljlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wdsc, "field 'll_wdsc' and method 'onClick'");
        target.ll_wdsc = Utils.castView(view, R.id.ll_wdsc, "field 'll_wdsc'", LinearLayout.class);
        wdscClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gghz, "field 'll_gghz' and method 'onClick'");
        target.ll_gghz = Utils.castView(view, R.id.ll_gghz, "field 'll_gghz'", LinearLayout.class);
        gghzClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xgmm, "field 'll_xgmm' and method 'onClick'");
        target.ll_xgmm = Utils.castView(view, R.id.ll_xgmm, "field 'll_xgmm'", LinearLayout.class);
        xgmmClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gywm, "field 'll_gywm' and method 'onClick'");
        target.ll_gywm = Utils.castView(view, R.id.ll_gywm, "field 'll_gywm'", LinearLayout.class);
        gywmClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The logout row is both a field and a click target; the fragment also uses it as the
        // popup anchor.
        view = Utils.findRequiredView(source, R.id.ll_tcdl, "field 'll_tcdl' and method 'onClick'");
        target.ll_tcdl = Utils.castView(view, R.id.ll_tcdl, "field 'll_tcdl'", LinearLayout.class);
        tcdlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken so the field can be cleared before the views are released.
        FourFragment target = this.target;
        // Allows one unbind per binding; the null check rejects a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call fail the check above.
        this.target = null;

        // Nulling the fragment's fields lets the old view tree be freed while the fragment object
        // lives on; code that touches these fields afterwards gets a NullPointerException.
        target.tv_setting = null;
        target.iv_head = null;
        target.ll_user = null;
        target.tv_name = null;
        target.tv_yq = null;
        target.tv_login = null;
        target.tv_zfmoney = null;
        target.tv_zfck = null;
        target.tv_yqmoney = null;
        target.tv_yqck = null;
        target.tv_yemoney = null;
        target.tv_yeck = null;
        target.ll_mypl = null;
        target.ll_lljl = null;
        target.ll_wdsc = null;
        target.ll_gghz = null;
        target.ll_xgmm = null;
        target.ll_gywm = null;
        target.ll_tcdl = null;

        // Removing each listener stops taps from reaching the fragment after unbinding, and then
        // the kept view is dropped.
        settingClick.setOnClickListener(null);
        settingClick = null;
        loginClick.setOnClickListener(null);
        loginClick = null;
        zfckClick.setOnClickListener(null);
        zfckClick = null;
        yqckClick.setOnClickListener(null);
        yqckClick = null;
        yeckClick.setOnClickListener(null);
        yeckClick = null;
        myplClick.setOnClickListener(null);
        myplClick = null;
        lljlClick.setOnClickListener(null);
        lljlClick = null;
        wdscClick.setOnClickListener(null);
        wdscClick = null;
        gghzClick.setOnClickListener(null);
        gghzClick = null;
        xgmmClick.setOnClickListener(null);
        xgmmClick = null;
        gywmClick.setOnClickListener(null);
        gywmClick = null;
        tcdlClick.setOnClickListener(null);
        tcdlClick = null;
    }
}
