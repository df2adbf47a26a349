/*
 * Parameters for one page of a column's list, sent by OnePrester.ToDayList. Each field's FieldName
 * gives its parameter key, and getUrl gives the relative endpoint path.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class OneRequest extends BaseRequest {
    @FieldName("cate_id")
    public String cate_id;//栏目 id
    @FieldName("page")
    public String page;//页码
    @FieldName("page_size")
    public String page_size;//分页数

    /**
     * Values are stored exactly as given, with no validation.
     */
    public OneRequest( String cate_id, String page, String page_size) {
        this.cate_id = cate_id;
        this.page = page;
        this.page_size = page_size;
    }

    @Override
    public String getUrl() {
        return "/api/Home/shouye";
    }
}
