/*
 * Ranking request that declares no fields of its own and only supplies the paihang path.
 */
package com.tellarix.tlplapp.ui.FragmentThree;

import com.tellarix.requestlib.BaseRequest;

/**
 * describe： 热门排行
 */
public class ThreeRequest extends BaseRequest {


    @Override
    public String getUrl() {
        return "/api/Home/paihang";
    }

}
