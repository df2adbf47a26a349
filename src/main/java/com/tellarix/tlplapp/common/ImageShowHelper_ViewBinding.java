/*
 * ButterKnife.bind in ImageShowHelper's constructor uses this binder to assign vpPhotos. unbind
 * clears that field again.
 */
package com.tellarix.tlplapp.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

public class ImageShowHelper_ViewBinding implements Unbinder {
  private ImageShowHelper target;

  @UiThread
  public ImageShowHelper_ViewBinding(ImageShowHelper target) {
    // The dialog's window decor view serves as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageShowHelper_ViewBinding(ImageShowHelper target, View source) {
    this.target = target;

    // Throws if vp_photos is missing or is not a ViewPager.
    target.vpPhotos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vpPhotos'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageShowHelper target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotos = null;
  }
}
