/*
 * Carries the three values of a delete-from-collection call; the @FieldName annotations give the
 * parameter name each public field is sent under, and getUrl picks the endpoint.
 */
package com.tellarix.tlplapp.ui.FragmentFour.MyCollection;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/*
 * 删除我的收藏
 */
public class DelCollectRequest extends BaseRequest {

    /*
     * uid	是	用户id
     * id	是	图文或用户id(收藏或浏览时对应的id)
     * type	是	收藏类型
     */
    @FieldName("uid")
    public String uid;
    @FieldName("id")
    public String id;
    @FieldName("type")
    public String type;

    public DelCollectRequest(String uid, String id, String type) {
        this.uid = uid;
        this.id = id;
        this.type = type;
    }
    @Override
    public String getUrl() {
        return "/api/Home/del_collection";
    }
}
