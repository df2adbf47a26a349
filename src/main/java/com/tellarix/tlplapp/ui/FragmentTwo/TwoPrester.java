/*
 * Lazily created singleton that turns each screen action into a request object and sends it
 * through the inherited sendRequest with the expected content class. It routes every error to the
 * viewer's onError with the response code and message. The detail and comment-list calls pass the
 * parsed object on. The collect, uncollect, comment, comment-tap and reply calls only signal
 * success, and the two collect calls echo back the type the caller gave. TwoList and
 * VIsionCourseList pass true as the third argument and cast the content to a list; every other
 * call passes false.
 */
package com.tellarix.tlplapp.ui.FragmentTwo;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.tlplapp.base.BasePresenter;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.ColectionRequest;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailsRequest;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicInfo;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.IGraphicDetailViewer;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.DianPingLunRequest;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.HFPingLunRequest;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.IPinglunViewer;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.PingLunInfo;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.PinglunListRequest;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.PingLunRequest;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.QXColectionRequest;
import com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse.IVisionTrainingCourseViewer;
import com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse.VIsionCourseRequest;
import com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse.VisionTrainingCourseInfo;

import java.util.ArrayList;

/**
 * describe： 全部专题
 */
public class TwoPrester extends BasePresenter {
    /**
     * Created on the first getInstance call; each later call returns that same instance.
     */
    public static TwoPrester mInstance;

    public static TwoPrester getInstance() {
        if (mInstance == null) {
            mInstance = new TwoPrester();
        }
        return mInstance;
    }

    /**
     * 动态详情
     *
     * @param Id
     * @param uid
     * @param viewer
     */
    public void GraphicDetails(String Id, String uid,final IGraphicDetailViewer viewer) {
        // The content is parsed as a single GraphicInfo object and handed to GraphicDetailSuccess.
        sendRequest(new GraphicDetailsRequest(Id,uid), GraphicInfo.class,false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.GraphicDetailSuccess((GraphicInfo) response.getContent());


            }
        });
    }
    /**
     * 动态详情点赞
     *
     * @param newId
     * @param uid
     * @param type
     * @param viewer
     */
    public void getCollect(String newId, String uid, final String type, final IGraphicDetailViewer viewer) {
        // type is final so the listener can capture it and return the same value through
        // CollectionSuccess, which tells the viewer which action finished.
        sendRequest(new ColectionRequest(newId, uid, type), String.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.CollectionSuccess(type);

            }
        });
    }
    /**
     * 动态详情取消点赞
     *
     * @param newId
     * @param uid
     * @param type
     * @param viewer
     */
    public void getQXCollect(String newId, String uid, final String type, final IGraphicDetailViewer viewer) {
        // Same shape as getCollect, but sends QXColectionRequest and reports through
        // QxCollectionSuccess.
        sendRequest(new QXColectionRequest(newId, uid, type), String.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.QxCollectionSuccess(type);

            }
        });
    }
    /**
     * 评论
     *
     * @param newId
     * @param uid
     * @param content
     * @param viewer
     */
    public void getPingLun(String newId, String uid, String content, final IGraphicDetailViewer viewer) {
        // The content is parsed as a String and not passed on; the viewer only learns that the
        // comment was accepted.
        sendRequest(new PingLunRequest(newId, uid, content), String.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.PingLUNSuccess();

            }
        });
    }
    /**
     * 评论列表
     *
     * @param newId
     * @param uid
     * @param viewer
     */
    public void PinglunList(String newId, String uid, final IPinglunViewer viewer) {
        // Unlike the other comment calls, this one returns parsed content: a PingLunInfo handed to
        // an IPinglunViewer.
        sendRequest(new PinglunListRequest(newId, uid), PingLunInfo.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.PinglunListSuccess((PingLunInfo) response.getContent());


            }
        });
    }

    /**
     * 点评论
     *
     * @param id
     * @param uid
     * @param type
     * @param pid
     * @param viewer
     */
    public void getDianPingLun(String id, String uid, final String type, String pid, final IPinglunViewer viewer) {
        // Sends id, uid, type and pid together. On success only DianPinglunSuccess is called, with
        // no arguments.
        sendRequest(new DianPingLunRequest(id, uid, type, pid), String.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.DianPinglunSuccess();

            }
        });

    }

    /**
     * 回复评论
     *
     * @param id
     * @param uid
     * @param content
     * @param pid
     * @param viewer
     */
    public void getHFPingLun(String id, String uid, String content, String pid, final IPinglunViewer viewer) {
        // Same shape as getDianPingLun, but carries the reply content in place of type.
        sendRequest(new HFPingLunRequest(id, uid, content, pid), String.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.HFPinglunSuccess();

            }
        });
    }

    /**
     * Both paging values are strings passed straight into TwoRequest; TwoFragment sends, for
     * example, "1" and "10".
     */
    public void TwoList(String page , String page_count,final ITwoViewer viewer) {
        sendRequest(new TwoRequest(page,page_count), TwoInfo.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The unchecked cast requires the content to be a list of TwoInfo.
                viewer.Success((ArrayList<TwoInfo>) response.getContent());


            }
        });
    }
    public void VIsionCourseList(String tid, String page , String page_count, final IVisionTrainingCourseViewer viewer) {
        // Sends tid together with the same page pair as TwoList, and parses the items as
        // VisionTrainingCourseInfo.
        sendRequest(new VIsionCourseRequest(tid,page,page_count), VisionTrainingCourseInfo.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // A raw ArrayList is passed on, so the element type is not checked here. A
                // mismatch only shows up where the viewer reads the items.
                viewer.Success((ArrayList) response.getContent());


            }
        });
    }
}
