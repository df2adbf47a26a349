/*
 * Callbacks the profile screen receives when a profile save or a WeChat binding succeeds.
 */
package com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation;

import com.tellarix.tlplapp.base.BaseViewer;

public interface IUoloadInformationViewer extends BaseViewer {
    /*
     * 保存成功
     * */
    void UoloadInformationSuccess();

    //微信绑定成功
    void WXSuccess();
}
