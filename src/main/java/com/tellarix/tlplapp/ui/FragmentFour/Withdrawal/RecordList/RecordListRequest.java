/*
 * Parameters for fetching one page of the user's records: the page number, the page size under key
 * page_count, and uid, all as strings, sent to /api/Home/my_record.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class RecordListRequest extends BaseRequest {
    @FieldName("page")
    public String page;
    @FieldName("page_count")
    public String page_count;
    @FieldName("uid")
    public String uid;

    public RecordListRequest(String page, String page_count, String uid) {
        this.page = page;
        this.page_count = page_count;
        this.uid = uid;
    }

    @Override
    public String getUrl() {
        return "/api/Home/my_record";
    }
}
