package com.tellarix.tlplapp.widget;

import android.view.View;

import butterknife.Unbinder;

import com.tellarix.tlplapp.R;

/** For the tests only (the app has no binding for this popup): binds the views its constructor uses. */
public class SelectGridPopup_ViewBinding implements Unbinder {

  public SelectGridPopup_ViewBinding(SelectGridPopup target, View source) {
    target.tv_title = source.findViewById(R.id.tv_title);
    target.gv_type = source.findViewById(R.id.gv_type);
    target.tv_comfirm = source.findViewById(R.id.tv_comfirm);
  }

  @Override
  public void unbind() {
  }
}
