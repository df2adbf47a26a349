/*
 * Shared presenter that sends three requests through BasePresenter.sendRequest: one page of a
 * column's list, the full column list, and a keyword search. Each method builds its request and
 * names the class the response content is parsed into. It sends every request with the same true
 * flag. A failure goes to viewer.onError with the response code and message. On success the
 * content, cast to a raw ArrayList, goes to that viewer's success callback.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.tlplapp.base.BasePresenter;
import com.tellarix.tlplapp.ui.FragmentOne.AllColumns.AllColumnsBean;
import com.tellarix.tlplapp.ui.FragmentOne.AllColumns.AllColumnsRequest;
import com.tellarix.tlplapp.ui.FragmentOne.AllColumns.IAllColumnsViewer;
import com.tellarix.tlplapp.ui.FragmentOne.SearchList.ISearchListViewer;
import com.tellarix.tlplapp.ui.FragmentOne.SearchList.SearchListInfo;
import com.tellarix.tlplapp.ui.FragmentOne.SearchList.SearchListRequest;

import java.util.ArrayList;

public class OnePrester extends BasePresenter {

    /**
     * Created on the first getInstance call and reused for every later call.
     */
    public static OnePrester mInstance;
    public static OnePrester getInstance(){
        if(mInstance == null){
            mInstance = new OnePrester();
        }
        return  mInstance;
    }
    /**
     * page and page_size go to OneRequest as strings, unchanged.
     */
    public void ToDayList(String cate_id,String page,String page_size, final IOneViewer viewer){
        OneRequest request = new OneRequest(cate_id,page,page_size);
        sendRequest(request, OneListInfo.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                 // Unchecked cast; the elements are expected to be of the class passed to
                 // sendRequest, here OneListInfo.
                 viewer.OneSuccess((ArrayList) response.getContent());
            }
        });
    }
    public void ToAllColumnsList(final IAllColumnsViewer viewer){
        AllColumnsRequest request = new AllColumnsRequest();
        sendRequest(request, AllColumnsBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // OneFragment.AllColumnsSuccess handles a null or empty list itself.
                viewer.AllColumnsSuccess((ArrayList) response.getContent());
            }
        });
    }
    public void ToSearchList(String keywords,final ISearchListViewer viewer){
        // The keywords are forwarded unchanged, with no trimming or empty check.
        SearchListRequest request = new SearchListRequest(keywords);
        sendRequest(request, SearchListInfo.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.Success((ArrayList) response.getContent());
            }
        });
    }
}
