/*
 * Login request carrying mobile, code and pass under keys of the same names, targeting
 * /api/Login/login.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class LoginRequest extends BaseRequest {

    @FieldName("mobile")
    public String mobile;
    @FieldName("code")
    public String code;
    @FieldName("pass")
    public String pass;

    /**
     * Stores each argument unchanged, nulls included.
     */
    public LoginRequest(String mobile, String code, String pass) {
        this.mobile = mobile;
        this.code = code;
        this.pass = pass;
    }

    @Override
    public String getUrl() {
        return "/api/Login/login";
    }
}
