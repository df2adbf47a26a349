/*
 * Connects InputTypePopup's annotated fields and click handler to the views of an inflated layout,
 * and undoes that on unbind. The constructor looks up each required id in source and fails if a
 * view is missing or has the wrong type. It keeps the two clickable views so unbind can clear
 * their listeners later. Both listeners forward the clicked view to target.onClick, which tells
 * them apart by id.
 */
package com.tellarix.tlplapp.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

public class InputTypePopup_ViewBinding implements Unbinder {
  private InputTypePopup target;

  /**
   * Held only so unbind can remove this view's listener; the same applies to evaluationView.
   */
  private View cancelView;
  private View evaluationView;

  public InputTypePopup_ViewBinding(final InputTypePopup target, View source) {
    this.target = target;

    target.et_type = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports which
    // bindings needed this id.
    View view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'll_cancel' and method 'onClick'");
    target.ll_cancel = Utils.castView(view, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    cancelView = view;
    // The debouncing listener drops rapid repeat clicks before passing the clicked view on to the
    // popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tv_evaluation' and method 'onClick'");
    target.tv_evaluation = Utils.castView(view1, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
    evaluationView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InputTypePopup target = this.target;
    // Unbind works once: the first call nulls target, so any later call throws instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_type = null;
    target.ll_cancel = null;
    target.tv_evaluation = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
  }
}
