package com.tellarix.tlplapp.widget;

import android.view.View;

import butterknife.Unbinder;

import com.tellarix.tlplapp.R;

/** For the tests only (the app has no binding for this popup): binds the views its constructor uses. */
public class TongyiBohuiPopup_ViewBinding implements Unbinder {

  public TongyiBohuiPopup_ViewBinding(TongyiBohuiPopup target, View source) {
    target.tv_title = source.findViewById(R.id.tv_title);
    target.tv_evaluation = source.findViewById(R.id.tv_evaluation);
    target.ll_money = source.findViewById(R.id.ll_money);
  }

  @Override
  public void unbind() {
  }
}
