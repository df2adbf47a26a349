/*
 * Wires SetPsdActivity's six views by id, sends clicks on tv_left and tv_login to its onClick, and
 * unbind undoes both. Only the two clickable views are kept as fields, because unbind needs them
 * to drop their listeners after the target's fields are nulled. A second unbind throws
 * IllegalStateException, because the first call clears target.
 */
package com.tellarix.tlplapp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

public class SetPsdActivity_ViewBinding implements Unbinder {
  private SetPsdActivity target;

  private View tvLeftView;
  private View tvLoginView;

  public SetPsdActivity_ViewBinding(SetPsdActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetPsdActivity_ViewBinding(final SetPsdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle has no click handler, so it is only looked up and cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_oldpsw = Utils.findRequiredViewAsType(source, R.id.et_oldpsw, "field 'et_oldpsw'", EditText.class);
    target.newPswEt = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'newPswEt'", EditText.class);
    target.confirmPswEt = Utils.findRequiredViewAsType(source, R.id.et_psd2, "field 'confirmPswEt'", EditText.class);
  }

  @Override
  public void unbind() {
    SetPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tv_login = null;
    target.et_oldpsw = null;
    target.newPswEt = null;
    target.confirmPswEt = null;

    // Detaching the listeners releases the anonymous classes that hold the final target reference.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
