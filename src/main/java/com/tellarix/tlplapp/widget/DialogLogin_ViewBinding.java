/*
 * Wires the dialog_login views into DialogLogin's fields, routes their clicks to
 * DialogLogin.onClick, and undoes both on unbind. The constructor looks up each required view
 * under the source view, casts it and stores it on the target. For clickable views it also
 * attaches a debouncing listener and keeps the view in a private field. unbind nulls the target
 * fields and detaches those listeners. ButterKnife.bind in DialogLogin.onCreate creates this
 * binding, so the layout must already be set.
 */
package com.tellarix.tlplapp.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

public class DialogLogin_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already released.
   */
  private DialogLogin target;

  /**
   * One field per clickable view, kept only so unbind can detach its listener.
   */
  private View view7f08020d;

  private View view7f080237;

  private View view7f080209;

  private View view7f080250;

  private View view7f080287;

  private View view7f080134;

  private View view7f080289;

  private View view7f08028d;

  /**
   * Uses the dialog window's decor view as the search root, so the window and its content must
   * already exist.
   */
  @UiThread
  public DialogLogin_ViewBinding(DialogLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogLogin_ViewBinding(final DialogLogin target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    view7f08020d = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_phone here and ck_xieyi below are display-only, so they are bound without a listener or a
    // stored view.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view7f080237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changephone, "field 'tv_changephone' and method 'onClick'");
    target.tv_changephone = Utils.castView(view, R.id.tv_changephone, "field 'tv_changephone'", TextView.class);
    view7f080209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tv_qq' and method 'onClick'");
    target.tv_qq = Utils.castView(view, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    view7f080250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onClick'");
    target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    view7f080287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi' and method 'onClick'");
    target.ll_xieyi = Utils.castView(view, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ck_xieyi = Utils.findRequiredViewAsType(source, R.id.ck_xieyi, "field 'ck_xieyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'onClick'");
    target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    view7f080289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yishi, "field 'tv_yishi' and method 'onClick'");
    target.tv_yishi = Utils.castView(view, R.id.tv_yishi, "field 'tv_yishi'", TextView.class);
    view7f08028d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLogin target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the dialog's bound view fields are null and must not be used.
    target.tv_close = null;
    target.tv_phone = null;
    target.tv_login = null;
    target.tv_changephone = null;
    target.tv_qq = null;
    target.tv_wx = null;
    target.ll_xieyi = null;
    target.ck_xieyi = null;
    target.tv_xieyi = null;
    target.tv_yishi = null;

    // Detaching each listener drops the view's reference back to the dialog.
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
    view7f080237.setOnClickListener(null);
    view7f080237 = null;
    view7f080209.setOnClickListener(null);
    view7f080209 = null;
    view7f080250.setOnClickListener(null);
    view7f080250 = null;
    view7f080287.setOnClickListener(null);
    view7f080287 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f080289.setOnClickListener(null);
    view7f080289 = null;
    view7f08028d.setOnClickListener(null);
    view7f08028d = null;
  }
}
