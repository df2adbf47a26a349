/*
 * Connects AllColumnsActivity's annotated fields and click handler to views under its decor view,
 * and undoes this on unbind. The constructor finds tv_right, sends its clicks through a debouncing
 * listener to onViewClicked, and binds gv_list. Each lookup fails with the quoted description if
 * the layout lacks the id.
 */
package com.tellarix.tlplapp.ui.FragmentOne.AllColumns;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.widget.NoScrollGridView;

public class AllColumnsActivity_ViewBinding implements Unbinder {
  private AllColumnsActivity target;

  private View view7f080253;

  public AllColumnsActivity_ViewBinding(AllColumnsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllColumnsActivity_ViewBinding(final AllColumnsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", ImageView.class);
    // Kept so unbind can still detach the click listener after the activity's field has been
    // nulled.
    view7f080253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gv_list = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gv_list'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    AllColumnsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.gv_list = null;

    view7f080253.setOnClickListener(null);
    view7f080253 = null;
  }
}
