/*
 * Submits one step of the phone binding, sending uid, mobile and code.
 */
package com.tellarix.tlplapp.ui.FragmentFour.BindingPhone;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class BindingPhoneRequest extends BaseRequest {

    @FieldName("uid") public String uid;

    @FieldName("mobile") public String mobile;//手机号
    @FieldName("code")   public String code;//验证码

    public int type;
    public BindingPhoneRequest(String uid,String mobile, String code,int type) {
        this.uid = uid;
        this.mobile= mobile;
        this.code= code;
        this.type= type;
    }

    @Override
    public String getUrl() {
        if (type==1){
            return "/api/Login/upd_mobile1";
        }else {
            return "/api/Login/upd_mobile2";
        }
    }
}
