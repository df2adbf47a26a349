/*
 * Request with no fields for the about data, addressed to its fixed endpoint.
 */
package com.tellarix.tlplapp.ui.FragmentFour.About;

import com.tellarix.requestlib.BaseRequest;

public class AboutRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/Home/about_us";
    }
}
