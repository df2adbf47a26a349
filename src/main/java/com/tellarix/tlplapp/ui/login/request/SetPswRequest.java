/*
 * Password-change request carrying uid, the current pass and newpass, sent to
 * /api/Login/upd_loginpwd.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/**
 * 设置密码
 */
public class SetPswRequest extends BaseRequest {

    @FieldName("uid")
    public String uid;
    @FieldName("pass")
    public String pass;
    @FieldName("newpass")
    public String newpass;

    /**
     * LoginPresenter.SetPsw passes uid, old password and new password in this order.
     */
    public SetPswRequest(String uid, String pass, String newpass) {
        this.uid = uid;
        this.pass = pass;
        this.newpass = newpass;
    }

    @Override
    public String getUrl() {
        return "/api/Login/upd_loginpwd";
    }
}
