/*
 * Request object that names one server path and carries only the user id, under the field name
 * uid.
 */
package com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class FengXFHRequest extends BaseRequest {


    @FieldName("uid")
    public String uid;

    public FengXFHRequest(String uid) {
        this.uid = uid;
    }



    @Override
    public String getUrl() {
        return "/api/Home/zhuanfa_callback";
    }
}
