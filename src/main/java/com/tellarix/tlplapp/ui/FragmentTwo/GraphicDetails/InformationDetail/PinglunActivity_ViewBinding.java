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

/**
 * Binds the views of PinglunActivity and routes six of them to its onClick. findRequiredView
 * throws if an id is missing from the layout, so the layout must contain every bound id.
 */
public class PinglunActivity_ViewBinding implements Unbinder {
  private PinglunActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners. The other bound views need
   * no such field.
   */
  private View tvLeftView;

  private View tvRightView;

  private View llPinglunView;

  private View rlDianzanView;

  private View tvScpicView;

  private View tvFabuView;

  public PinglunActivity_ViewBinding(PinglunActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PinglunActivity_ViewBinding(final PinglunActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops a repeated tap until the first has been handled, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvright' and method 'onClick'");
    target.tvright = Utils.castView(view, R.id.tv_right, "field 'tvright'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_pinglun_num = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tv_pinglun_num'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'mRecyclerview'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.one_pinglun = Utils.findRequiredViewAsType(source, R.id.one_pinglun, "field 'one_pinglun'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pinglun, "field 'll_pinglun' and method 'onClick'");
    target.ll_pinglun = Utils.castView(view, R.id.ll_pinglun, "field 'll_pinglun'", LinearLayout.class);
    llPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dianzan, "field 'rl_dianzan' and method 'onClick'");
    target.rl_dianzan = Utils.castView(view, R.id.rl_dianzan, "field 'rl_dianzan'", RelativeLayout.class);
    rlDianzanView = view;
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
    tvScpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tv_fabu' and method 'onClick'");
    target.tv_fabu = Utils.castView(view, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
    tvFabuView = view;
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
    // A second unbind throws. target is cleared first so the binding no longer holds the activity.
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

    // Clearing the listeners breaks the link from the views back to the activity through the
    // anonymous classes.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llPinglunView.setOnClickListener(null);
    llPinglunView = null;
    rlDianzanView.setOnClickListener(null);
    rlDianzanView = null;
    tvScpicView.setOnClickListener(null);
    tvScpicView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
