/*
 * Connects SearchListActivity's seven annotated fields to views under its decor view. It also
 * sends clicks on both the search and clear buttons to onViewClicked through debouncing listeners.
 * Each lookup fails with the quoted description if the layout lacks the id or the view has another
 * type. unbind reverses this: it nulls every bound field, detaches both click listeners, and may
 * run only once.
 */
package com.tellarix.tlplapp.ui.FragmentOne.SearchList;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.widget.flowlayout.TagFlowLayout;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  private View view7f080204;

  private View view7f080208;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set, or the required lookups fail.
   */
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onViewClicked'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    // The two button views are kept in fields only so unbind can remove their listeners later.
    view7f080204 = view;
    // A debouncing listener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_hestorylist = Utils.findRequiredViewAsType(source, R.id.ll_hestorylist, "field 'll_hestorylist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cearl, "field 'tv_cearl' and method 'onViewClicked'");
    target.tv_cearl = Utils.castView(view, R.id.tv_cearl, "field 'tv_cearl'", TextView.class);
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'subjectRv'", RecyclerView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchListActivity target = this.target;
    // Guards against a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.tv_btn = null;
    target.ll_hestorylist = null;
    target.tv_cearl = null;
    target.mFlowLayout = null;
    target.subjectRv = null;
    target.rl_list = null;

    view7f080204.setOnClickListener(null);
    view7f080204 = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
  }
}
