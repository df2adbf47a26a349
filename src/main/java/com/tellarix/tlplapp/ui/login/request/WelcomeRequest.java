/*
 * Request with no fields for the start page, addressed to /api/Home/get_homepage.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;

/**
 * 获取欢迎页
 */
public class WelcomeRequest extends BaseRequest {
    @Override
    public String getUrl() {
        return "/api/Home/get_homepage";
    }
}
