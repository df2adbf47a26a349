package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.tlplapp.utils.SpUtils;

/**
 * A comment on an article.
 */
public class PingLunRequest extends BaseRequest {
    @FieldName("id")
    public String id;
    @FieldName("uid")
    public String uid;
    @FieldName("content")
    public String content;

    public PingLunRequest(String id, String uid, String content) {
        this.id = id;
        this.uid = uid;
        this.content = content;
    }

    @Override
    public String getUrl() {
        // A stored "typeurl" of "0" selects the news endpoint, any other value the topic one.
        if (SpUtils.getString("typeurl", "").equals("0")) {
            return "/api/Home/add_pl";
        }
        return "/api/Home/topic_add_pl";
    }
}
