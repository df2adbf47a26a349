/*
 * Phone-verification request for a QQ or WeChat account, holding qqid, openid, mobile and code,
 * sent to /api/Login/bd_mobile.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/**
 * QQ微信验证手机号
 */
public class WXQQPhoneRequest extends BaseRequest {

    @FieldName("qqid")
    public String qqid;
    @FieldName("openid")
    public String openid;
    @FieldName("mobile")
    public String mobile;
    @FieldName("code")
    public String code;

    /**
     * The order qqid, openid, mobile, code matches LoginPresenter.getWXPhone.
     */
    public WXQQPhoneRequest(String qqid, String openid, String mobile,
                            String code) {
        this.qqid = qqid;
        this.openid = openid;
        this.mobile = mobile;
        this.code = code;
    }

    @Override
    public String getUrl() {
        return "/api/Login/bd_mobile";
    }
}
