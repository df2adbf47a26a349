/*
 * Registration request whose mobile, code, pass and yqcode fields each carry a @FieldName key
 * equal to the field name, sent to /api/Login/mobile_register.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/**
 * 注册
 */
public class RegistRequest extends BaseRequest {

    @FieldName("mobile")
    public String mobile;
    @FieldName("code")
    public String code;
    @FieldName("pass")
    public String pass;
    @FieldName("yqcode")
    public String yqcode;

    /**
     * The parameter order mobile, code, pass, yqcode matches the call in LoginPresenter.getRegist.
     */
    public RegistRequest(String mobile, String code, String pass, String yqcode) {
        this.mobile = mobile;
        this.code = code;
        this.pass = pass;
        this.yqcode = yqcode;
    }

    @Override
    public String getUrl() {
        return "/api/Login/mobile_register";
    }
}
