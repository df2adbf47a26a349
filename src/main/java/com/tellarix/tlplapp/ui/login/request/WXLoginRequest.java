/*
 * Third-party sign-in request carrying avatar, nickname, openid and type, each under a key equal
 * to its field name, sent to /api/Login/wx_login.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/**
 * QQ微信第三方登录
 */
public class WXLoginRequest extends BaseRequest {

    @FieldName("avatar")
    public String avatar;
    @FieldName("nickname")
    public String nickname;
    @FieldName("openid")
    public String openid;
    @FieldName("type")
    public String type;

    /**
     * The parameter order avatar, nickname, openid, type matches LoginPresenter.WXLogin.
     */
    public WXLoginRequest(String avatar, String nickname, String openid,
                          String type) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.openid = openid;
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/Login/wx_login";
    }
}
