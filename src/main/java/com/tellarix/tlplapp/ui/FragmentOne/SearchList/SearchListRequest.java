/*
 * Search request that sends the query word to the search endpoint.
 */
package com.tellarix.tlplapp.ui.FragmentOne.SearchList;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class SearchListRequest extends BaseRequest {
    /**
     * Sent under the field name word and set from the constructor argument.
     */
    @FieldName("word")
    public String word;
    /**
     * keywords is stored as the query word.
     */
    public SearchListRequest(String keywords) {
        this.word = keywords;
    }

    @Override
    public String getUrl() {
        return "/api/Home/search";
    }

}
