package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.tlplapp.utils.SpUtils;

/**
 * A reply to the comment pid of an article.
 */
public class HFPingLunRequest extends BaseRequest {
    @FieldName("id")
    public String id;
    @FieldName("uid")
    public String uid;
    @FieldName("content")
    public String content;
    @FieldName("pid")
    public String pid;

    public HFPingLunRequest(String id, String uid, String content, String pid) {
        this.id = id;
        this.uid = uid;
        this.content = content;
        this.pid = pid;
    }

    @Override
    public String getUrl() {
        // A stored "typeurl" of "0" selects the news endpoint, any other value the topic one.
        if (SpUtils.getString("typeurl", "").equals("0")) {
            return "/api/Home/add_hf";
        }
        return "/api/Home/topic_add_hf";
    }
}
