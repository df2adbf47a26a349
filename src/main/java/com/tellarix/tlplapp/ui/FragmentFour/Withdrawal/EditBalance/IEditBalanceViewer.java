/*
 * Callback through which the presenter reports a successful account binding to the screen.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.EditBalance;

import com.tellarix.tlplapp.base.BaseViewer;

public interface IEditBalanceViewer extends BaseViewer {

    void onEditBalanceSuccess();
    
}
