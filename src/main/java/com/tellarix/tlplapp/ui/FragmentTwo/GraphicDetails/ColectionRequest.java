/*
 * Carries an id, uid and type as request fields and chooses one of two API paths from the stored
 * "typeurl" preference each time the URL is asked for.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.tlplapp.utils.SpUtils;

public class ColectionRequest extends BaseRequest {
    @FieldName("id")
    public String id;
    @FieldName("uid")
    public String uid;
    @FieldName("type")
    public String type;

    public ColectionRequest(String id,String uid,String type){
        this.id=id;
        this.uid=uid;
        this.type=type;
    }
    @Override
    public String getUrl() {
        // A stored value of exactly "0" selects add_do. Any other value selects topic_add_do. The
        // preference is read on every call, so changing it later changes the path used by requests
        // that already exist.
        if(SpUtils.getString("typeurl","").equals("0")){
            return "/api/Home/add_do";
        }else{
            return "/api/Home/topic_add_do";
        }

    }

}
