/*
 * Requests one page of a user's comments; uid, page and page_size are sent as string fields.
 */
package com.tellarix.tlplapp.ui.FragmentFour.CommentsList;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class CommentsListRequest extends BaseRequest {

    @FieldName("uid") public String uid;
    @FieldName("page") public String page;
    @FieldName("page_size")
    public String page_size;
    public int index=0;

    public CommentsListRequest(String uid,  String page, String page_size,int index) {
        this.uid = uid;
        this.page = page;
        this.page_size = page_size;
        this.index = index;
    }

    @Override
    public String getUrl() {
        if (index==0){
            return "/api/Home/my_pl";
        }else {
            return "/api/Home/pl_my";
        }
    }
}
