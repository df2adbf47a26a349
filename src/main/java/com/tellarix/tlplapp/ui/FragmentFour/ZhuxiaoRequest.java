package com.tellarix.tlplapp.ui.FragmentFour;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class ZhuxiaoRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;

    /**
     * The value given here is sent as the "uid" field. Zhuxiao passes the stored uid.
     */
    public ZhuxiaoRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/Home/loset";
    }
}
