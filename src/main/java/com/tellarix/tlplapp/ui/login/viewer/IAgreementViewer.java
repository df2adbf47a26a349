package com.tellarix.tlplapp.ui.login.viewer;

import com.tellarix.tlplapp.base.BaseViewer;
import com.tellarix.tlplapp.ui.login.bean.AgreementBean;
import com.tellarix.tlplapp.ui.login.bean.GuiZheBean;

/**
 * Results for the documents screen: an agreement, the ad cooperation page and the rules.
 */
public interface IAgreementViewer extends BaseViewer {

    void AgreementSuccess(AgreementBean msg);

    void GuangGaoSuccess(String msg);

    void GuiZheSuccess(GuiZheBean msg);
}
