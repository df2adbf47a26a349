/*
 * Lazily created singleton that sends the ranking request and forwards the outcome to an
 * IThreeViewer. The response content, cast to an ArrayList of ThreeInfo, goes to Success. The
 * response code and message go to onError.
 */
package com.tellarix.tlplapp.ui.FragmentThree;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.tlplapp.base.BasePresenter;

import java.util.ArrayList;

/**
 * describe： 热门
 */
public class ThreePrester extends BasePresenter {
    public static ThreePrester mInstance;

    public static ThreePrester getInstance() {
        if (mInstance == null) {
            mInstance = new ThreePrester();
        }
        return mInstance;
    }

    public void WorkList(final IThreeViewer viewer) {
        // Passes true, as the list requests in TwoPrester also do, while the single-object
        // requests there pass false.
        sendRequest(new ThreeRequest(), ThreeInfo.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The unchecked cast relies on the content being a list of ThreeInfo. Any other
                // element type only fails where the elements are read.
                viewer.Success((ArrayList<ThreeInfo>) response.getContent());


            }
        });
    }

}
