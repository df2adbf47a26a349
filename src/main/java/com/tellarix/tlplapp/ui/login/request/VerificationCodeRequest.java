/*
 * Asks for a verification code for one mobile number, which is sent under key "mobile" to
 * /api/Login/message_new.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/**
 * 获取验证码
 */
public class VerificationCodeRequest extends BaseRequest {

    @FieldName("mobile")
    public String mobile;

    public VerificationCodeRequest(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String getUrl() {
        return "/api/Login/message_new";
    }
}
