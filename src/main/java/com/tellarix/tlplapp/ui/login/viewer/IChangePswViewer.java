package com.tellarix.tlplapp.ui.login.viewer;

import com.tellarix.tlplapp.base.BaseViewer;

/**
 * Result of a password reset or change.
 */
public interface IChangePswViewer extends BaseViewer {

    void changePswSuccess();
}
