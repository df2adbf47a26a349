/*
 * Callback from the registration request to its screen, carrying the account the backend answered
 * with.
 */
package com.tellarix.tlplapp.ui.login.viewer;

import com.tellarix.tlplapp.base.BaseViewer;
import com.tellarix.tlplapp.ui.login.bean.UserBean;

/**
 * Result of a registration.
 */
public interface IRegistViewer extends BaseViewer {

    void RegistSuccess(UserBean userInfo);
}
