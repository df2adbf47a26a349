/*
 * Request for deleting one comment; the constructor's id and type are sent under those field names
 * to the del_pl endpoint.
 */
package com.tellarix.tlplapp.ui.FragmentFour.CommentsList;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class CommentsDelRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    @FieldName("type")
    public String type;

    public CommentsDelRequest(String id,String type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/Home/del_pl";
    }
}
