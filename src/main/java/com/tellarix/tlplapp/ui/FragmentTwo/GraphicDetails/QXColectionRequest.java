package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.tlplapp.utils.SpUtils;

/**
 * Removes a like (type "1") or a favourite (type "2") that ColectionRequest added.
 */
public class QXColectionRequest extends BaseRequest {
    @FieldName("id")
    public String id;
    @FieldName("uid")
    public String uid;
    @FieldName("type")
    public String type;

    public QXColectionRequest(String id, String uid, String type) {
        this.id = id;
        this.uid = uid;
        this.type = type;
    }

    @Override
    public String getUrl() {
        // A stored "typeurl" of "0" selects the news endpoint, any other value the topic one.
        if (SpUtils.getString("typeurl", "").equals("0")) {
            return "/api/Home/del_do";
        }
        return "/api/Home/topic_del_do";
    }
}
