/*
 * Topic-list request that carries the page number and page size as string fields. Each field is
 * annotated with a FieldName matching its own name, and getUrl supplies the topic_lst path.
 */
package com.tellarix.tlplapp.ui.FragmentTwo;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

/**
 * describe： 专题列表
 */
public class TwoRequest extends BaseRequest {

    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;
    public TwoRequest(String page, String page_count) {

     this.page=page;
     this.page_count=page_count;
    }

    @Override
    public String getUrl() {
        return "/api/Home/topic_lst";
    }

}
