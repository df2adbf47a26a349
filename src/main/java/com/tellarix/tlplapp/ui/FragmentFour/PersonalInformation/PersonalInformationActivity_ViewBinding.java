/*
 * Looks up the views of a PersonalInformationActivity under a root view, stores them in the
 * activity's fields and routes clicks on eight of them to its single onClick method. The
 * constructor does all lookups and listener wiring in one pass. unbind reverses it by clearing the
 * activity's view fields and detaching each listener it attached. An instance can be unbound once:
 * a second call finds the target already cleared and throws.
 */
package com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here marks the bindings as already cleared.
     */
    private PersonalInformationActivity target;

    /**
     * Keep every view that got a click listener, including three with no field in the activity, so
     * unbind can detach each listener later.
     */
    private View view7f0802b7;
    private View view7f0802ba;
    private View view7f0801a0;
    private View view7f0801a1;
    private View view7f0802c1;
    private View view7f080231;
    private View view7f08019c;
    private View view7f080253;

    /**
     * Uses the window's decor view as the lookup root, so the content layout must already be set
     * when this runs, or the required lookups fail.
     */
    public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field if the id is missing or the view
        // has another type, rather than leaving the field null.
        target.tv_yqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tv_yqm'", TextView.class);
        target.user_name_et = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'user_name_et'", EditText.class);
        // A view that is both a field and a click target is found once, cast into the field, kept
        // in a holder field and then given its listener.
        view = Utils.findRequiredView(source, R.id.user_head_rl, "field 'user_head_rl' and method 'onClick'");
        target.user_head_rl = Utils.castView(view, R.id.user_head_rl, "field 'user_head_rl'", RelativeLayout.class);
        view7f0802b7 = view;
        // DebouncingOnClickListener ignores a click that arrives before the reset queued by the
        // previous click has run on the main thread. Every listener passes the clicked view, so
        // onClick must tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.user_head_iv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'user_head_iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_phone_rl, "field 'user_phone_rl' and method 'onClick'");
        target.user_phone_rl = Utils.castView(view, R.id.user_phone_rl, "field 'user_phone_rl'", RelativeLayout.class);
        view7f0802ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.user_phone_tv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'user_phone_tv'", TextView.class);
        target.user_wx_tv = Utils.findRequiredViewAsType(source, R.id.user_wx_tv, "field 'user_wx_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_yinsi, "field 'rl_yinsi' and method 'onClick'");
        target.rl_yinsi = Utils.castView(view, R.id.rl_yinsi, "field 'rl_yinsi'", RelativeLayout.class);
        view7f0801a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "field 'rl_zhuxiao' and method 'onClick'");
        target.rl_zhuxiao = Utils.castView(view, R.id.rl_zhuxiao, "field 'rl_zhuxiao'", RelativeLayout.class);
        view7f0801a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_wx_rl, "field 'user_wx_rl' and method 'onClick'");
        target.user_wx_rl = Utils.castView(view, R.id.user_wx_rl, "field 'user_wx_rl'", RelativeLayout.class);
        view7f0802c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // user_qq_rl is bound only as a field; no listener is set on it, so taps on it reach no
        // handler from this binding.
        target.user_qq_rl = Utils.findRequiredViewAsType(source, R.id.user_qq_rl, "field 'user_qq_rl'", RelativeLayout.class);
        target.ivPush = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'ivPush'", ImageView.class);
        // tv_left, rl_push and tv_right are click targets only. The activity gets no field for
        // them, so the holder field is the only reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
        view7f080231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_push, "method 'onClick'");
        view7f08019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        view7f080253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled first, so a repeat call fails at
        // the check instead of clearing fields twice.
        PersonalInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the views of this layout.
        target.tv_yqm = null;
        target.user_name_et = null;
        target.user_head_rl = null;
        target.user_head_iv = null;
        target.user_phone_rl = null;
        target.user_phone_tv = null;
        target.user_wx_tv = null;
        target.rl_yinsi = null;
        target.rl_zhuxiao = null;
        target.user_wx_rl = null;
        target.user_qq_rl = null;
        target.ivPush = null;

        // Each listener captured the activity through the target parameter, so removing it from
        // the view ends that reference. The holder field is then cleared too.
        view7f0802b7.setOnClickListener(null);
        view7f0802b7 = null;
        view7f0802ba.setOnClickListener(null);
        view7f0802ba = null;
        view7f0801a0.setOnClickListener(null);
        view7f0801a0 = null;
        view7f0801a1.setOnClickListener(null);
        view7f0801a1 = null;
        view7f0802c1.setOnClickListener(null);
        view7f0802c1 = null;
        view7f080231.setOnClickListener(null);
        view7f080231 = null;
        view7f08019c.setOnClickListener(null);
        view7f08019c = null;
        view7f080253.setOnClickListener(null);
        view7f080253 = null;
    }
}
