/*
 * Request to the get_zfb_wx path that carries a single annotated parameter, the user's uid.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class BalanceRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;

    public BalanceRequest(String uid) {
        this.uid = uid;
    }
    @Override
    public String getUrl() {
        return "/api/Home/get_zfb_wx";
    }
}
