/*
 * Login request with mobile and token fields. type has no @FieldName and only picks the path: 1
 * selects the phone login endpoint and any other value selects the second one.
 */
package com.tellarix.tlplapp.ui.FragmentFour;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class FourLoginRequest extends BaseRequest {
    @FieldName("mobile")
    public String mobile;
    @FieldName("token")
    public String token;
    public int type;//1：手机号登录

    public FourLoginRequest(String mobile, String token, int type) {
        this.mobile = mobile;
        this.token = token;
        this.type = type;
    }

    @Override
    public String getUrl() {
        if (type == 1) {
            return "/api/Login/login_phone";
        } else {
            return "/api/Login/jgget_phone";
        }
    }


}
