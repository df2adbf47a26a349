/*
 * Request type whose only content is the path of the column-list endpoint.
 */
package com.tellarix.tlplapp.ui.FragmentOne.AllColumns;

import com.tellarix.requestlib.BaseRequest;

public class AllColumnsRequest extends BaseRequest {
    @Override
    public String getUrl() {
        return "/api/Home/get_column";
    }
}
