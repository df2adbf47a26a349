/*
 * Request with no fields, whose only behaviour is returning /api/Home/guanggao.
 */
package com.tellarix.tlplapp.ui.login.request;

import com.tellarix.requestlib.BaseRequest;

/**
 * 获取广告
 */
public class GuangGaoRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/Home/guanggao";
    }
}
