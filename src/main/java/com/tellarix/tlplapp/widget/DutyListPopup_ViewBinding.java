/*
 * Binds the ll_list container of pop_list_duty to DutyListPopup and releases it on unbind;
 * ButterKnife.bind(this, rootView) in the popup's constructor creates this binding.
 */
package com.tellarix.tlplapp.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

public class DutyListPopup_ViewBinding implements Unbinder {
  private DutyListPopup target;

  @UiThread
  public DutyListPopup_ViewBinding(DutyListPopup target, View source) {
    this.target = target;

    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyListPopup target = this.target;
    // Unbinding a second time throws, and after the first unbind ll_list is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_list = null;
  }
}
