/*
 * Password-recovery request holding the mobile number, verification code and new password in
 * fields tagged with @FieldName keys, sent to /api/Login/find_password.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/**
 * 找回密码
 */
public class ChangePswRequest extends BaseRequest {

    @FieldName("mobile")
    public String mobile;
    @FieldName("code")
    public String code;
    @FieldName("pass")
    public String pass;

    /**
     * Stores each argument as given, with no validation.
     */
    public ChangePswRequest(String mobile, String code, String pass) {
        this.mobile = mobile;
        this.code = code;
        this.pass = pass;
    }

    @Override
    public String getUrl() {
        return "/api/Login/find_password";
    }
}
