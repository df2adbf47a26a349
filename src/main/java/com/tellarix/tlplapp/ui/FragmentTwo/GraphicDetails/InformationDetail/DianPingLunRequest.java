package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.tlplapp.utils.SpUtils;

/**
 * Likes (type "1") or unlikes (type "2") the comment pid of an article.
 */
public class DianPingLunRequest extends BaseRequest {
    @FieldName("id")
    public String id;
    @FieldName("uid")
    public String uid;
    @FieldName("type")
    public String type;
    @FieldName("pid")
    public String pid;

    public DianPingLunRequest(String id, String uid, String type, String pid) {
        this.id = id;
        this.uid = uid;
        this.type = type;
        this.pid = pid;
    }

    @Override
    public String getUrl() {
        // A stored "typeurl" of "0" selects the news endpoint, any other value the topic one.
        if (SpUtils.getString("typeurl", "").equals("0")) {
            return "/api/Home/comment_zan";
        }
        return "/api/Home/topic_comment_zan";
    }
}
