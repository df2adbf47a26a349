/*
 * Request with no fields for the rules, addressed to /api/Home/get_rule.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;

/**
 * 获取规则
 */
public class GuiZheRequest extends BaseRequest {
    @Override
    public String getUrl() {
        return "/api/Home/get_rule";
    }
}
