/*
 * Request to the get_money path, returned by getUrl; it declares no parameter fields.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

import com.tellarix.requestlib.BaseRequest;

public class WithdrawalRequest extends BaseRequest {


    public WithdrawalRequest() {
    }
    @Override
    public String getUrl() {
        return "/api/Home/get_money";
    }
}
