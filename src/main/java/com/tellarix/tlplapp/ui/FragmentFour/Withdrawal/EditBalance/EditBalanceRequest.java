/*
 * Parameters for binding a withdrawal account. Fields marked @FieldName go out under those keys,
 * and type has no key; getUrl reads type to choose the endpoint.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.EditBalance;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class EditBalanceRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("openid")
    public String openid;
    @FieldName("nickname")
    public String nickname;
    @FieldName("zfb")
    public String zfb;
    public String type;
    @FieldName("zfb_name")
    public String zfb_name;

    public EditBalanceRequest(String uid, String openId, String nickname, String zfb, String zfbName, String type) {
        this.uid = uid;
        this.openid = openId;
        this.nickname = nickname;
        this.zfb = zfb;
        this.zfb_name = zfbName;
        this.type = type;
    }

    @Override
    public String getUrl() {
        // "0" selects the WeChat endpoint, and any other value selects the Alipay one; type must
        // not be null.
        if (type.equals("0")) {
            return "/api/Home/wx_tx";
        } else {
            return "/api/Home/upd_zfb";
        }
    }
}
