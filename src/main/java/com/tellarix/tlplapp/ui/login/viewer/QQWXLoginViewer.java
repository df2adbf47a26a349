package com.tellarix.tlplapp.ui.login.viewer;

import com.tellarix.tlplapp.base.BaseViewer;
import com.tellarix.tlplapp.ui.login.bean.UserBean;

/**
 * Results of a QQ or WeChat login and of binding a phone to such an account.
 */
public interface QQWXLoginViewer extends BaseViewer {

    void onQQWXLogin(UserBean userInfo);

    void onQQWXPhone(UserBean userInfo);
}
