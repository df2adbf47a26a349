package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.tlplapp.utils.SpUtils;

/**
 * The details of an article for a user.
 */
public class GraphicDetailsRequest extends BaseRequest {
    @FieldName("id")
    public String id;
    @FieldName("uid")
    public String uid;

    public GraphicDetailsRequest(String id, String uid) {
        this.id = id;
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        // A stored "typeurl" of "0" selects the news endpoint, any other value the topic one.
        if (SpUtils.getString("typeurl", "").equals("0")) {
            return "/api/Home/zx_detail";
        }
        return "/api/Home/topic_detail";
    }
}
