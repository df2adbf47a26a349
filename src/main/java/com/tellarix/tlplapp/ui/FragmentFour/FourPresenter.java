/*
 * Issues a set of network calls and routes each result back to the viewer passed into that call.
 * Each request method builds one request object and hands it to the inherited sendRequest, along
 * with the class the response content is read as and an anonymous OnRequestListener that captures
 * the viewer. On error, every listener forwards the response code and message to viewer.onError.
 * On success, a listener either casts getContent() and passes it on, or calls a no-argument
 * success method when the content is not used. The calls that pass true to sendRequest are exactly
 * those whose content is cast to an ArrayList of the bean class. The class keeps no fields besides
 * the shared instance.
 */
package com.tellarix.tlplapp.ui.FragmentFour;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.tlplapp.base.BasePresenter;
import com.tellarix.tlplapp.ui.FragmentFour.About.AboutRequest;
import com.tellarix.tlplapp.ui.FragmentFour.About.AboutWeBean;
import com.tellarix.tlplapp.ui.FragmentFour.About.IAboutWeViewer;
import com.tellarix.tlplapp.ui.FragmentFour.BindingPhone.BindingPhoneRequest;
import com.tellarix.tlplapp.ui.FragmentFour.BindingPhone.IBindingPhoneViewer;
import com.tellarix.tlplapp.ui.FragmentFour.CommentsList.CommentsDelRequest;
import com.tellarix.tlplapp.ui.FragmentFour.CommentsList.CommentsListInfo;
import com.tellarix.tlplapp.ui.FragmentFour.CommentsList.CommentsListRequest;
import com.tellarix.tlplapp.ui.FragmentFour.CommentsList.ICommentsListViewer;
import com.tellarix.tlplapp.ui.FragmentFour.MyCollection.DelCollectRequest;
import com.tellarix.tlplapp.ui.FragmentFour.MyCollection.IMyCollectionViewer;
import com.tellarix.tlplapp.ui.FragmentFour.MyCollection.MyCollectionInfo;
import com.tellarix.tlplapp.ui.FragmentFour.MyCollection.MyCollectionRequest;
import com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation.IUoloadInformationViewer;
import com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation.UploadInformationRequest;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.BalanceBean;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.BalanceRequest;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.EditBalance.EditBalanceRequest;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.EditBalance.IEditBalanceViewer;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.IWithdrawalViewer;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList.IRecordListViewer;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList.RecordListBean;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList.RecordListRequest;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.UpDateRequest;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.WithdrawalBean;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.WithdrawalRequest;
import com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity.FengXFHRequest;
import com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity.IZFJLActivityViewer;
import com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity.ZFJLActivityInfo;
import com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity.ZFJLActivityRequest;
import com.tellarix.tlplapp.ui.login.bean.UserBean;

import java.util.ArrayList;

public class FourPresenter extends BasePresenter {
    /**
     * Holds the one presenter handed out by getInstance; it stays null until the first call.
     */
    private static FourPresenter instance;

    /**
     * Creates the presenter on the first call and returns that same object on every later call, so
     * all callers share one presenter.
     */
    public static FourPresenter getInstance() {
        if (instance == null) {
            instance = new FourPresenter();
        }
        return instance;
    }

    /**
     * Fetches the user record for the uid. On success the UserBean goes to FourSuccess; on
     * failure the response code and message go to onError.
     */
    public void Fourinfo(String uid,IFourlistViewer viewer){
        // The class given to sendRequest here and the cast in onRequestSuccessful name the same
        // type, UserBean; if one is changed without the other, the cast can fail at runtime inside
        // the callback.
        sendRequest(new FourListRequest(uid), UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response.getCode(),response.getMsg());
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.FourSuccess((UserBean) response.getContent());
            }
        });
    }

    /**
     * Sends the same FourListRequest, carrying only the uid, as Fourinfo and reports through the
     * same FourSuccess and onError callbacks, so a viewer cannot tell which of the two methods
     * produced a result.
     */
    public void uploadfile(String uid,IFourlistViewer viewer){
        sendRequest(new FourListRequest(uid), UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.FourSuccess((UserBean) response.getContent());

            }
        });
    }

    public void UploadInformation(String uid, String name , String Headportrait, String phone, IUoloadInformationViewer viewer){
        // The arguments go to UploadInformationRequest in the same order as this method's
        // parameters. The content is declared as UserBean, but the success path reads none of it,
        // so the viewer only learns that the request succeeded.
        sendRequest(new UploadInformationRequest(uid,name,Headportrait,phone), UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.UoloadInformationSuccess();

            }
        });
    }

    public void getEditBalance(String uid, String openId, String nickname , String zfb, String zfbName, String type,IEditBalanceViewer viewer){
        // All six strings pass through in parameter order. The content is declared as String and
        // never read, so onEditBalanceSuccess carries no data back.
        sendRequest(new EditBalanceRequest(uid,openId,nickname,zfb,zfbName,type), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.onEditBalanceSuccess();

            }
        });
    }

    public void getAboutWe(IAboutWeViewer viewer){
        // Takes no input; the AboutWeBean content is cast and handed straight to
        // onGetAboutWeSuccess.
        sendRequest(new AboutRequest(), AboutWeBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.onGetAboutWeSuccess((AboutWeBean) response.getContent());

            }
        });
    }

    public void getBindingPhone(String uid, String mobile, String code, int type, IBindingPhoneViewer viewer){
        sendRequest(new BindingPhoneRequest(uid,mobile,code,type), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                // The type given to the method is echoed back unchanged, so one viewer can tell
                // which call finished; for example, a call with type 2 ends in
                // onBindingPhoneSuccess(2).
                viewer.onBindingPhoneSuccess(type);

            }
        });
    }

    /**
     * uid is the first parameter here but the last argument to RecordListRequest. Keep that
     * mapping if either signature changes.
     */
    public void getRecordList(String uid, String page, String pagecount, IRecordListViewer viewer){
        sendRequest(new RecordListRequest(page,pagecount,uid), RecordListBean.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                // The cast to ArrayList<RecordListBean> is unchecked, so if the content holds
                // other element types, the error appears only when the viewer reads an element,
                // not here.
                viewer.onRecordListSuccess((ArrayList<RecordListBean>) response.getContent());

            }
        });
    }

    public void getBalance(String uid, IWithdrawalViewer viewer){
        // The balance comes back as a single BalanceBean rather than a list, so sendRequest is
        // called without the extra true argument that the list-returning methods pass.
        sendRequest(new BalanceRequest(uid), BalanceBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.onBalanceSuccess((BalanceBean) response.getContent());

            }
        });
    }

    /**
     * Loads the list of withdrawal amounts. No uid or paging values are sent.
     */
    public void getMoneylist(IWithdrawalViewer viewer){
        // getBalance, this method and getUpDate all report to IWithdrawalViewer. Their successes
        // arrive through separate methods (onBalanceSuccess, onMoneylistSuccess, onUpDateSuccess),
        // but all three share onError, so that callback alone does not say which request failed.
        sendRequest(new WithdrawalRequest(), WithdrawalBean.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.onMoneylistSuccess((ArrayList<WithdrawalBean>) response.getContent());

            }
        });
    }

    /**
     * id and tx_type are sent as strings. On success no content is read.
     */
    public void getUpDate(String uid,String id,String tx_type,IWithdrawalViewer viewer){
        // uid, id and tx_type go to UpDateRequest in the order received.
        sendRequest(new UpDateRequest(uid,id,tx_type), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.onUpDateSuccess();

            }
        });
    }

    public void getZFJLActivity(String uid, int type, IZFJLActivityViewer viewer){
        // type is passed as an int alongside uid, and the single ZFJLActivityInfo result goes to
        // Success. getFengXFH reports to the same viewer type.
        sendRequest(new ZFJLActivityRequest(uid,type), ZFJLActivityInfo.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.Success((ZFJLActivityInfo) response.getContent());

            }
        });
    }

    public void getMyCollectionList(String uid, String page, String pagecount, int type, IMyCollectionViewer viewer){
        // uid, page, pagecount and type go to MyCollectionRequest in that order; unlike
        // getRecordList, uid comes first. The list is cast unchecked to
        // ArrayList<MyCollectionInfo>.
        sendRequest(new MyCollectionRequest(uid,page, pagecount, type), MyCollectionInfo.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.Success((ArrayList<MyCollectionInfo>) response.getContent());

            }
        });
    }

    public void getCommentsList(String uid, String page, String pagecount, int type, ICommentsListViewer viewer){
        // ICommentsListViewer receives both this list, through Success, and getCommentsDel's
        // result, through DelSuccess. Failures from either arrive in the same onError.
        sendRequest(new CommentsListRequest(uid,page, pagecount, type), CommentsListInfo.class,true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.Success((ArrayList<CommentsListInfo>) response.getContent());

            }
        });
    }

    public void getFengXFH(String uid, IZFJLActivityViewer viewer){
        // The viewer tells this call apart from getZFJLActivity only by the success callback:
        // FHSuccess, with no data, versus Success with a ZFJLActivityInfo. Failures of both land
        // in onError.
        sendRequest(new FengXFHRequest(uid), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());


            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.FHSuccess();

            }
        });
    }

    public void tophonelogin(String moblie,String secret_str, int register_source, IFourlistViewer viewer){
        // Unlike the other methods, this one takes no uid; moblie, secret_str and register_source
        // go to FourLoginRequest. The UserBean is delivered to LoginSuccess rather than
        // FourSuccess, so an IFourlistViewer can tell this result from a Fourinfo result.
        sendRequest(new FourLoginRequest(moblie,secret_str,register_source), UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.LoginSuccess((UserBean) response.getContent());

            }
        });
    }

    public void getDelCollect(String uid, String FID, String type, IMyCollectionViewer viewer){
        // type is a String here but an int in getMyCollectionList, so a value taken from one call
        // must be converted before it is passed to the other.
        sendRequest(new DelCollectRequest(uid, FID, type), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.DelSuccess();

            }
        });
    }

    public void getCommentsDel(String id, String type, ICommentsListViewer viewer){
        // Takes no uid: only id and type go to CommentsDelRequest. As with getDelCollect, type is
        // a String, whereas getCommentsList takes an int.
        sendRequest(new CommentsDelRequest(id, type), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.DelSuccess();

            }
        });
    }

    /**
     * The uid is handed to ZhuxiaoRequest, which sends it under the "uid" field. On success
     * ZhuxiaoSuccess is called with no data.
     */
    public void Zhuxiao(String uid,IFourlistViewer viewer){
        sendRequest(new ZhuxiaoRequest(uid), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {

                viewer.onError(response.getCode(),response.getMsg());

            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                viewer.ZhuxiaoSuccess();

            }
        });
    }
}
