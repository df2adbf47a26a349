/*
 * Version-check request with no @FieldName fields, addressed to /api/Home/version_sj.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;

public class VersionCheckRequest extends BaseRequest {

    public VersionCheckRequest(String status) {
    }

    @Override
    public String getUrl() {
        return "/api/Home/version_sj";
    }
}
