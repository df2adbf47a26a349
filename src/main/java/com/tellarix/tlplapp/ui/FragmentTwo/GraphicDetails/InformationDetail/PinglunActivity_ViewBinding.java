/*
 * Connects PinglunActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view, casts it to the field's type and stores it on the
 * activity. For the six clickable views it also attaches a debouncing listener that forwards to
 * target.onClick, and it keeps each of those views in its own field. unbind reverses all of this:
 * it releases the activity, nulls every field it set and removes those listeners. A second unbind
 * call throws.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PinglunActivity_ViewBinding implements Unbinder {
  private PinglunActivity target;

  /**
   * Each view7f… field holds one of the six clickable views, starting with tv_left here, so unbind
   * can remove its listener later.
   */
  private View view7f080231;

  private View view7f080253;

  private View view7f080128;

  private View view7f080195;

  private View view7f08025a;

  private View view7f080222;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  public PinglunActivity_ViewBinding(PinglunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinglunActivity_ViewBinding(final PinglunActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f080231 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which passes the
    // clicked view to the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvright' and method 'onClick'");
    target.tvright = Utils.castView(view, R.id.tv_right, "field 'tvright'", TextView.class);
    view7f080253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one findRequiredViewAsType call, whose
    // message names the field if the view is missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_pinglun_num = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tv_pinglun_num'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'mRecyclerview'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.one_pinglun = Utils.findRequiredViewAsType(source, R.id.one_pinglun, "field 'one_pinglun'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pinglun, "field 'll_pinglun' and method 'onClick'");
    target.ll_pinglun = Utils.castView(view, R.id.ll_pinglun, "field 'll_pinglun'", LinearLayout.class);
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dianzan, "field 'rl_dianzan' and method 'onClick'");
    target.rl_dianzan = Utils.castView(view, R.id.rl_dianzan, "field 'rl_dianzan'", RelativeLayout.class);
    view7f080195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_dianzan_pic = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_pic, "field 'tv_dianzan_pic'", TextView.class);
    target.tv_dianzan_num = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tv_dianzan_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scpic, "field 'tv_scpic' and method 'onClick'");
    target.tv_scpic = Utils.castView(view, R.id.tv_scpic, "field 'tv_scpic'", TextView.class);
    view7f08025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tv_fabu' and method 'onClick'");
    target.tv_fabu = Utils.castView(view, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
    view7f080222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.two_input = Utils.findRequiredViewAsType(source, R.id.two_input, "field 'two_input'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PinglunActivity target = this.target;
    // The null check makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvright = null;
    target.tvTitle = null;
    target.tv_pinglun_num = null;
    target.mRecyclerview = null;
    target.refreshLayout = null;
    target.one_pinglun = null;
    target.ll_pinglun = null;
    target.rl_dianzan = null;
    target.tv_dianzan_pic = null;
    target.tv_dianzan_num = null;
    target.tv_scpic = null;
    target.tv_fabu = null;
    target.et_input = null;
    target.two_input = null;

    // Each listener captures target, so clearing the listeners stops the views from keeping the
    // activity reachable.
    view7f080231.setOnClickListener(null);
    view7f080231 = null;
    view7f080253.setOnClickListener(null);
    view7f080253 = null;
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f080195.setOnClickListener(null);
    view7f080195 = null;
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f080222.setOnClickListener(null);
    view7f080222 = null;
  }
}
