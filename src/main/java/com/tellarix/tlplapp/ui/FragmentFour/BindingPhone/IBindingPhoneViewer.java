/*
 * Callback for a successful binding step, carrying the step that succeeded.
 */
package com.tellarix.tlplapp.ui.FragmentFour.BindingPhone;

import com.tellarix.tlplapp.base.BaseViewer;

public interface IBindingPhoneViewer extends BaseViewer {
    void onBindingPhoneSuccess(int type);
}
