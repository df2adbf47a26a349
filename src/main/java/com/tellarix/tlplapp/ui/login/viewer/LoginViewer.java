package com.tellarix.tlplapp.ui.login.viewer;

import com.tellarix.tlplapp.base.BaseViewer;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.bean.VersionBean;

/**
 * Results for the login screens: a login, a sent SMS code and the version check.
 */
public interface LoginViewer extends BaseViewer {

    void onLogin(UserBean userInfo);

    void sendCodeSuccess();

    void onGetVersionInfo(VersionBean versionBean);
}
