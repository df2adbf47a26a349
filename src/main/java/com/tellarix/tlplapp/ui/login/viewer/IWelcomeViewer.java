package com.tellarix.tlplapp.ui.login.viewer;

import com.tellarix.tlplapp.base.BaseViewer;
import com.tellarix.tlplapp.ui.login.bean.VersionBean;

/**
 * Results for the splash screen: the splash image and the version check.
 */
public interface IWelcomeViewer extends BaseViewer {

    void WelcomeSuccess(String msg);

    void WelcomeFail(String msg);

    void onGetVersionInfo(VersionBean versionBean);
}
