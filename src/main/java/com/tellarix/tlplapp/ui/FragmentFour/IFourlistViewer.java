/*
 * Callbacks through which FourPresenter's Fourinfo, uploadfile, tophonelogin and Zhuxiao report
 * their results.
 */
package com.tellarix.tlplapp.ui.FragmentFour;

import com.tellarix.tlplapp.base.BaseViewer;
import com.tellarix.tlplapp.ui.login.bean.UserBean;

public interface IFourlistViewer extends BaseViewer {

    void FourSuccess(UserBean userBean);
    void LoginSuccess(UserBean userBean);
    void ZhuxiaoSuccess();
}
