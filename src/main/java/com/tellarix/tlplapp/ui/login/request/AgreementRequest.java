/*
 * Request for the user agreement, which carries one type field under key "type" and targets
 * /api/Home/user_xy.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class AgreementRequest extends BaseRequest {
    @FieldName("type")
    public String type;

    public AgreementRequest(String type) {
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/Home/user_xy";
    }
}
