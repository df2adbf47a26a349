/*
 * ButterKnife binding for OneFragment. The constructor looks up the four views in the inflated
 * layout, assigns them to the fragment's fields and routes clicks on the two header rows to
 * onClick. unbind clears those fields and listeners, and throws if called a second time.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OneFragment_ViewBinding implements Unbinder {
  private OneFragment target;

  /**
   * Holds the ll_reach view so unbind can remove its click listener.
   */
  private View view7f08012b;

  private View view7f080124;

  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method in the description, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ll_reach, "field 'll_reach' and method 'onClick'");
    target.ll_reach = Utils.castView(view, R.id.ll_reach, "field 'll_reach'", LinearLayout.class);
    view7f08012b = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so one
    // quick double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_meeting, "field 'll_my_meeting' and method 'onClick'");
    target.ll_my_meeting = Utils.castView(view, R.id.ll_my_meeting, "field 'll_my_meeting'", LinearLayout.class);
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.b_viewpager, "field 'viewPager'", ViewPager.class);
    target.mOrderListIndicator = Utils.findRequiredViewAsType(source, R.id.order_list_indicator, "field 'mOrderListIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    OneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_reach = null;
    target.ll_my_meeting = null;
    target.viewPager = null;
    target.mOrderListIndicator = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbind.
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
  }
}
