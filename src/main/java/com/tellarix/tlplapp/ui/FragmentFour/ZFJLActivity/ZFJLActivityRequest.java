/*
 * Request whose path depends on type: 0 selects the forwarding records path, any other value the
 * invite path.
 */
package com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class ZFJLActivityRequest extends BaseRequest {
    @FieldName("uid")
    public String uid;
    /**
     * Unlike uid, this field has no FieldName mark; here it only picks the path.
     */
    public int type = 0;

    public ZFJLActivityRequest(String uid,int type) {
        this.uid = uid;
        this.type=type;
    }


    @Override
    public String getUrl() {
        if(type==0){
            return "/api/Home/my_zhuanfa";
        }else{
            return "/api/Home/my_yq";
        }


    }
}
