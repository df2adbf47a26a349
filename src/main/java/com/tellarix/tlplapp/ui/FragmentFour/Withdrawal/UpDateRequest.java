/*
 * Request to the add_tx path with three string parameters: the user's uid, the id of a chosen
 * amount entry and a tx_type code.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class UpDateRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    @FieldName("id")
    public String id;
    @FieldName("tx_type")
    public String tx_type;

    public UpDateRequest(String uid, String id, String tx_type) {
        this.uid = uid;
        this.id = id;
        this.tx_type = tx_type;
    }

    @Override
    public String getUrl() {
        return "/api/Home/add_tx";
    }
}
