/*
 * Comment-list request carrying a content id and a uid; getUrl picks its endpoint path each time
 * it is called, based on the stored "typeurl" setting.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.tlplapp.utils.SpUtils;

public class PinglunListRequest extends BaseRequest {
    @FieldName("id")
    public String id;
    @FieldName("uid")
    public String uid;




    public PinglunListRequest(String id, String uid) {
        this.id = id;
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        // An unset setting reads as the default "", which, like any value other than "0", selects
        // the topic comment path.
        String typeurl = SpUtils.getString("typeurl", "");
        if (typeurl.equals("0")){//获取普通资讯的评论的接口
            return "/api/Home/getall_pl";
        }
        return "/api/Home/topic_getall_pl";
    }
}
