/*
 * Builds the paged list request for either the collection or the browsing history. The same uid,
 * page and page_size parameters go to both, and index, which the activity fills with its type,
 * carries no @FieldName and only picks the endpoint.
 */
package com.tellarix.tlplapp.ui.FragmentFour.MyCollection;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/*
 * 我的收藏
 */
public class MyCollectionRequest extends BaseRequest {

    /*
     * uid	是	用户id
     * page	是	页码
     * page_size	是	个数
     */
    @FieldName("uid")
    public String uid;
    @FieldName("page")
    public String page;
    @FieldName("page_size")
    public String page_size;
    public int index = 0;
    public MyCollectionRequest(String id, String page, String page_size, int index) {
        this.uid = id;
        this.page=page;
        this.page_size=page_size;
        this.index = index;
    }
    @Override
    public String getUrl() {
        if (index == 0) {
            return "/api/Home/my_collection";
        }
        return "/api/Home/my_scan";
    }
}
