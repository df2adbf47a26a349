/*
 * Paged query for the entries under one id, with the page number and page size passed as strings,
 * always sent to the fixed topic_information path.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class VIsionCourseRequest extends BaseRequest {
    @FieldName("id")
    public String id;
    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;

    public VIsionCourseRequest(String id, String page, String page_count) {
        this.id = id;
        this.page = page;
        this.page_count = page_count;
    }

    @Override
    public String getUrl() {
        return "/api/Home/topic_information";
    }


}
