/*
 * Connects DialogLeaveMessage's annotated fields to views in its layout and routes the close,
 * publish and collapsed-input-row clicks to its onClick. The one-argument constructor searches the
 * dialog's decor view. Each lookup throws an exception naming the field when an id is absent or
 * the view has another type. unbind reverses all of this once: it nulls the dialog's fields,
 * detaches the listeners and drops the stored views. A second call throws.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DialogLeaveMessage_ViewBinding implements Unbinder {
  private DialogLeaveMessage target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * dialog's own fields are nulled.
   */
  private View tvCloseView;

  private View tvFabuView;

  private View oneInputView;

  public DialogLeaveMessage_ViewBinding(DialogLeaveMessage target) {
    // The decor view is the root of the dialog's window, so every id in the content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  public DialogLeaveMessage_ViewBinding(final DialogLeaveMessage target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.subject_rv, "field 'mRecyclerview'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", ImageView.class);
    tvCloseView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs the
    // re-enable it posts, so a quick double tap on publish calls onClick once.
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
    target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    // The same view serves as both the field and the click source, so replacing it in the layout
    // affects both.
    view = Utils.findRequiredView(source, R.id.one_input, "field 'one_input' and method 'onClick'");
    target.one_input = Utils.castView(view, R.id.one_input, "field 'one_input'", LinearLayout.class);
    oneInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.two_input = Utils.findRequiredViewAsType(source, R.id.two_input, "field 'two_input'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogLeaveMessage target = this.target;
    // Guards against unbinding twice. this.target is nulled before anything else, so this instance
    // cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.refreshLayout = null;
    target.tv_close = null;
    target.tv_fabu = null;
    target.tv_pinglun = null;
    target.et_input = null;
    target.rl_input = null;
    target.one_input = null;
    target.two_input = null;

    // The listeners are removed from the stored views, because the dialog's matching fields are
    // already null at this point.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    oneInputView.setOnClickListener(null);
    oneInputView = null;
  }
}
