/*
 * Binds DialogShare's five button fields by id and routes each of their clicks to
 * DialogShare.onClick, which tells them apart by view id. The one-argument constructor searches
 * the dialog's decor view. A missing id or a wrong view type throws an exception naming the field
 * and method. unbind nulls the dialog's fields, removes the five listeners and drops the stored
 * views. It works once, and a second call throws.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

public class DialogShare_ViewBinding implements Unbinder {
  private DialogShare target;

  /**
   * These five views are held apart from the dialog's fields so their listeners can still be
   * detached after those fields are cleared.
   */
  private View shareWxView;

  private View shareQqView;

  private View shareFriendView;

  private View shareZView;

  private View shareCancelView;

  public DialogShare_ViewBinding(DialogShare target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be set
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogShare_ViewBinding(final DialogShare target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing id produces an
    // error that says which binding failed.
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onClick'");
    target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", TextView.class);
    shareWxView = view;
    // The debounced listener ignores repeated taps until the main thread re-enables clicks, so a
    // double tap on a share target calls the listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onClick'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", TextView.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend, "field 'sharefriend' and method 'onClick'");
    target.sharefriend = Utils.castView(view, R.id.share_friend, "field 'sharefriend'", TextView.class);
    shareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_z, "field 'sharez' and method 'onClick'");
    target.sharez = Utils.castView(view, R.id.share_z, "field 'sharez'", TextView.class);
    shareZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cancel_tv, "field 'shareCancelTv' and method 'onClick'");
    // Cancel is cast to Button, while the four share entries are TextViews. The layout must use a
    // matching widget, or castView throws.
    target.shareCancelTv = Utils.castView(view, R.id.share_cancel_tv, "field 'shareCancelTv'", Button.class);
    shareCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogShare target = this.target;
    // Stops a second unbind, since the views and listeners are already released. Nulling target
    // first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareWx = null;
    target.shareQq = null;
    target.sharefriend = null;
    target.sharez = null;
    target.shareCancelTv = null;

    // Each listener is removed before the reference is dropped, so the views no longer point back
    // at the dialog through their click handlers.
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareFriendView.setOnClickListener(null);
    shareFriendView = null;
    shareZView.setOnClickListener(null);
    shareZView = null;
    shareCancelView.setOnClickListener(null);
    shareCancelView = null;
  }
}
