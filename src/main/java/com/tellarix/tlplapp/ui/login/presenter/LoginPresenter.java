/*
 * Sends the login area's server calls for the screens that use them. Each public method builds one
 * request object and passes it to the inherited sendRequest, together with the content class it
 * expects and an OnRequestListener. The listener then hands the result to the viewer interface the
 * caller supplied. On success, the listener casts response.getContent() to the class that was
 * passed with the request. On error, it forwards the response code and message, except in the
 * welcome-page call, which passes only the message. Four methods drop a null success payload
 * without calling the viewer, and no state is kept between calls apart from the static instance.
 */
package com.tellarix.tlplapp.ui.login.presenter;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.tlplapp.base.BasePresenter;
import com.tellarix.tlplapp.ui.login.bean.AgreementBean;
import com.tellarix.tlplapp.ui.login.bean.GuiZheBean;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.bean.VersionBean;
import com.tellarix.tlplapp.ui.login.request.AgreementRequest;
import com.tellarix.tlplapp.ui.login.request.ChangePswRequest;
import com.tellarix.tlplapp.ui.login.request.GuangGaoRequest;
import com.tellarix.tlplapp.ui.login.request.GuiZheRequest;
import com.tellarix.tlplapp.ui.login.request.LoginRequest;
import com.tellarix.tlplapp.ui.login.request.RegistRequest;
import com.tellarix.tlplapp.ui.login.request.SetPswRequest;
import com.tellarix.tlplapp.ui.login.request.VerificationCodeRequest;
import com.tellarix.tlplapp.ui.login.request.VersionCheckRequest;
import com.tellarix.tlplapp.ui.login.request.WXLoginRequest;
import com.tellarix.tlplapp.ui.login.request.WXQQPhoneRequest;
import com.tellarix.tlplapp.ui.login.request.WelcomeRequest;
import com.tellarix.tlplapp.ui.login.viewer.IAgreementViewer;
import com.tellarix.tlplapp.ui.login.viewer.IChangePswViewer;
import com.tellarix.tlplapp.ui.login.viewer.IRegistViewer;
import com.tellarix.tlplapp.ui.login.viewer.IWelcomeViewer;
import com.tellarix.tlplapp.ui.login.viewer.LoginViewer;
import com.tellarix.tlplapp.ui.login.viewer.QQWXLoginViewer;

/**
 * 登录 presenter
 */
public class LoginPresenter extends BasePresenter {
    /**
     * Creates the presenter on the first call and returns the stored object on every later call,
     * so all screens that call getInstance share one presenter.
     */
    public static LoginPresenter getInstance() {
        if (null == instance) {
            instance = new LoginPresenter();
        }
        return instance;
    }

    /**
     * Stays null until getInstance runs for the first time, and is assigned nowhere else.
     */
    private static LoginPresenter instance;

    //--------------------------------------------欢迎页--------------

    /**
     * 获取启动图
     *
     * @param viewer
     */
    public void getWelcomePage(final IWelcomeViewer viewer) {
        // Uses the three-argument sendRequest overload, and the String.class token matches the
        // String cast in the success branch.
        sendRequest(new WelcomeRequest(), String.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                // The content is cast to String to match the class passed to sendRequest, so a
                // payload of any other type would throw ClassCastException here.
                viewer.WelcomeSuccess((String) response.getContent());

            }

            @Override
            public void onRequestError(final BaseRequest request, final BaseResponse response) {

                // Failure reaches the viewer through WelcomeFail with only the message text, while
                // the other calls here pass both code and message to onError.
                viewer.WelcomeFail(response.getMsg());
            }
        });
    }

    /**
     * 注册
     *
     * @param mobile
     * @param code
     * @param pass
     * @param yqcode
     * @param viewer
     */
    public void getRegist(String mobile, String code, String pass, String yqcode,
                          final IRegistViewer viewer) {
        // Passes false to the four-argument sendRequest overload, as checkVersion, Agreement,
        // GuiZhe and GuangGao also do, and the arguments go into RegistRequest in the order
        // mobile, code, pass, yqcode.
        sendRequest(new RegistRequest(mobile, code, pass, yqcode), UserBean.class,
                false, new OnRequestListener() {
                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse response) {

                        // The UserBean is forwarded without a null check, so RegistSuccess must
                        // cope with null content.
                        viewer.RegistSuccess((UserBean) response.getContent());

                    }

                    @Override
                    public void onRequestError(final BaseRequest request, final BaseResponse response) {

                        // The code and message are passed through unchanged, so the viewer can
                        // tell different failures apart.
                        viewer.onError(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param mobile
     * @param viewer
     */
    public void getCode(String mobile, final LoginViewer viewer) {
        // String content is requested, but the success branch never reads it.
        sendRequest(new VerificationCodeRequest(mobile), String.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // Success carries no data, so the viewer only learns that the request succeeded.
                viewer.sendCodeSuccess();
            }

            @Override
            public void onRequestError(final BaseRequest request, final BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());
            }
        });
    }


    /**
     * 登录
     *
     * @param mobile
     * @param code
     * @param pass
     * @param viewer
     */
    public void login(String mobile, String code, String pass, final LoginViewer viewer) {
        // Both code and pass are placed into LoginRequest exactly as given, null included.
        sendRequest(new LoginRequest(mobile, code, pass), UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // onLogin receives the cast UserBean without a null check.
                viewer.onLogin((UserBean) response.getContent());
            }

            @Override
            public void onRequestError(final BaseRequest request, final BaseResponse response) {
                viewer.onError(response.getCode(), response.getMsg());
            }
        });
    }


    /**
     * 找回密码
     *
     * @param phone
     * @param code
     * @param pwd1
     * @param viewer
     */
    public void ChangePsw(String phone, String code, String pwd1,
                          final IChangePswViewer viewer) {
        // The phone, code and new password go into ChangePswRequest, and success uses the same
        // changePswSuccess callback as SetPsw, so one IChangePswViewer screen can serve both
        // flows.
        sendRequest(new ChangePswRequest(phone, code, pwd1),
                String.class, new OnRequestListener() {
                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                        viewer.changePswSuccess();
                    }

                    @Override
                    public void onRequestError(final BaseRequest request, final BaseResponse response) {
                        viewer.onError(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * 修改密码
     */
    public void SetPsw(String uid, String pass, String newpass, final IChangePswViewer viewer) {
        // Identifies the account by uid and sends both the current and the new password, and
        // nothing is checked locally before sending.
        sendRequest(new SetPswRequest(uid, pass, newpass), String.class,
                new OnRequestListener() {
                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                        viewer.changePswSuccess();
                    }

                    @Override
                    public void onRequestError(final BaseRequest request, final BaseResponse response) {
                        viewer.onError(response.getCode(), response.getMsg());
                    }
                });
    }


    /**
     * 版本更新检测
     *
     * @param viewer
     */
    public void checkVersion(final IWelcomeViewer viewer) {
        // Takes the same IWelcomeViewer as getWelcomePage but reports failure through onError
        // instead of WelcomeFail.
        sendRequest(
                new VersionCheckRequest("1"),
                VersionBean.class, false,
                new OnRequestListener() {
                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                        VersionBean version = (VersionBean) response.getContent();
                        // If the VersionBean is null, the call ends silently because neither
                        // onGetVersionInfo nor onError runs, so the viewer receives no callback at
                        // all.
                        if (version != null) {
                            viewer.onGetVersionInfo(version);
                        }
                    }

                    @Override
                    public void onRequestError(final BaseRequest request, final BaseResponse response) {
                        viewer.onError(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * 获取用户协议
     */
    public void Agreement(String type, final IAgreementViewer viewer) {
        // The type argument goes into AgreementRequest unchanged.
        sendRequest(new AgreementRequest(type),
                AgreementBean.class, false, new OnRequestListener() {
                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                        AgreementBean bean = (AgreementBean) response.getContent();
                        // Null content ends the call without any viewer callback.
                        if (bean != null) {
                            viewer.AgreementSuccess(bean);
                        }
                    }

                    @Override
                    public void onRequestError(final BaseRequest request, final BaseResponse response) {
                        viewer.onError(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * 获取规则
     */
    public void GuiZhe(final IAgreementViewer viewer) {
        // Shares IAgreementViewer with Agreement and GuangGao, where each reports success through
        // its own callback but all errors go to the common onError.
        sendRequest(new GuiZheRequest(),
                GuiZheBean.class, false, new OnRequestListener() {
                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                        GuiZheBean bean = (GuiZheBean) response.getContent();
                        // As in Agreement, a null GuiZheBean produces no callback.
                        if (bean != null) {
                            viewer.GuiZheSuccess(bean);
                        }
                    }

                    @Override
                    public void onRequestError(final BaseRequest request, final BaseResponse response) {
                        viewer.onError(response.getCode(), response.getMsg());
                    }
                });
    }


    /**
     * 获取广告
     */
    public void GuangGao(final IAgreementViewer viewer) {
        // Expects String content, which the success branch treats as a URL.
        sendRequest(new GuangGaoRequest(),
                String.class, false, new OnRequestListener() {
                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                        String url = (String) response.getContent();
                        // A null URL is dropped without notifying the viewer.
                        if (url != null) {
                            viewer.GuangGaoSuccess(url);
                        }
                    }

                    @Override
                    public void onRequestError(final BaseRequest request, final BaseResponse response) {
                        viewer.onError(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * qq-wx登录
     */
    public void WXLogin(String avatar, String nickname, String openid, String type, QQWXLoginViewer viewer) {
        // viewer is not declared final, and the anonymous listener can capture it only because it
        // is never reassigned, so reassigning it would stop this from compiling.
        sendRequest(new WXLoginRequest(avatar, nickname, openid, type),
                UserBean.class, new OnRequestListener() {
                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                        // Success goes to onQQWXLogin, while getWXPhone uses onQQWXPhone on the
                        // same viewer type.
                        viewer.onQQWXLogin((UserBean) response.getContent());
                    }

                    @Override
                    public void onRequestError(final BaseRequest request, final BaseResponse response) {
                        viewer.onError(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * qq-wx验证手机号
     */
    public void getWXPhone(String qqid, String openid, String mobile, String code,
                           final QQWXLoginViewer viewer) {
        // Arguments go into WXQQPhoneRequest in the order qqid, openid, mobile, code.
        sendRequest(new WXQQPhoneRequest(qqid, openid, mobile, code),
                UserBean.class, new OnRequestListener() {
                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                        // The cast UserBean is forwarded without a null check.
                        viewer.onQQWXPhone((UserBean) response.getContent());
                    }

                    @Override
                    public void onRequestError(final BaseRequest request, final BaseResponse response) {
                        viewer.onError(response.getCode(), response.getMsg());
                    }
                });
    }

}
