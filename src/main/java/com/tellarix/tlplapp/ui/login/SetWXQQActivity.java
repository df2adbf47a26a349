/*
 * Binds a phone number to a WeChat or QQ account. The user requests an SMS code, enters it, and
 * then authorizes through UMShareAPI. The openid that comes back to authListener is sent through
 * LoginPresenter together with the phone and the code. The intent extra "type" picks the platform
 * for the titles, for the authorization and for which argument carries the openid. A shared time
 * field drives the resend countdown, and a successful bind in onQQWXPhone stores the user and
 * token and closes the screen.
 */
package com.tellarix.tlplapp.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.requestlib.RequestManager;
import com.tellarix.tlplapp.CmApplication;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.bean.VersionBean;
import com.tellarix.tlplapp.ui.login.presenter.LoginPresenter;
import com.tellarix.tlplapp.ui.login.viewer.LoginViewer;
import com.tellarix.tlplapp.ui.login.viewer.QQWXLoginViewer;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.SpUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SetWXQQActivity extends BaseActivity implements LoginViewer, QQWXLoginViewer {

    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_code)
    EditText codeEt;
    @BindView(R.id.tv_getcode)
    TextView getCodeTv;
    @BindView(R.id.tv_login)
    TextView tv_login;
    /**
     * Seconds left on the resend countdown: 60 while idle and -1 once the activity is destroyed,
     * which the countdown runnable treats as a stop signal.
     */
    private int time = 60;
    /**
     * Only "2" selects WeChat; any other value, including null, falls back to QQ.
     */
    private String type;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setwxqq;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        type = getIntent().getStringExtra("type");
        if (type != null &&  type.equals("2")) {
            tv_title.setText("手机号绑定微信");
            tv_login.setText("授权并绑定微信");
        } else {
            tv_title.setText("手机号绑定QQ");
            tv_login.setText("授权并绑定QQ");
        }
    }


    @OnClick({R.id.tv_getcode, R.id.tv_login, R.id.tv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                // Disabled until the countdown ends, so no second code request can start while one
                // is counting down.
                getCodeTv.setClickable(false);
                // Reposts itself every 1000 ms. Starting from 60, the first tick shows 59s, and
                // after 60 ticks time reaches 0, is reset to 60 and the button becomes clickable
                // again.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Set by onDestroy; returning before the decrement ends the chain without
                        // updating views of a destroyed activity.
                        if (time == -1) {
                            return;
                        }
                        time--;
                        getCodeTv.setText(time + "s后重新获取");
                        if (time == 0) {
                            time = 60;
                            getCodeTv.setText("获取验证码");
                            getCodeTv.setClickable(true);
                        } else {
                            new Handler().postDelayed(this, 1000);
                        }
                    }
                }, 1000);
                // Cleared by sendCodeSuccess or onError.
                showLoading();
                LoginPresenter.getInstance().getCode(phoneEt.getText().toString(), this);
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(codeEt.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                // Authorization starts only once both fields are filled, because onComplete reads
                // them to build the bind request.
                if (type != null && type.equals("2")) {
                    UMShareAPI.get(SetWXQQActivity.this).getPlatformInfo(SetWXQQActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    UMShareAPI.get(SetWXQQActivity.this).getPlatformInfo(SetWXQQActivity.this, SHARE_MEDIA.QQ, authListener);
                }
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }


    @Override
    public void onError(int requestCode, String msg) {
        hideLoading();
        showToast(msg);
    }

    /**
     * umeng
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI so that the authorization started in onClick reaches
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String iconurl = data.get("iconurl");
            String name = data.get("name");
            String openid = data.get("openid");
            // Cleared by onQQWXPhone or onError.
            showLoading();
            // A WeChat openid goes in the second argument and a QQ openid in the first, with the
            // other left empty; "" + openid turns a missing openid into the text "null".
            if (type  != null && type.equals("2")) {
                LoginPresenter.getInstance().getWXPhone("", "" + openid, phoneEt.getText().toString(), codeEt.getText().toString(), SetWXQQActivity.this);
            } else {
                LoginPresenter.getInstance().getWXPhone("" + openid, "", phoneEt.getText().toString(), codeEt.getText().toString(), SetWXQQActivity.this);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failure and cancellation are only logged; no loading indicator is shown before
            // authorization, so there is nothing to hide.
            LogUtil.d("UMAuthListener===" + "失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtil.d("UMAuthListener===" + "取消了");
        }
    };

    @Override
    public void onLogin(UserBean userInfo) {
        hideLoading();
    }

    @Override
    public void onQQWXLogin(UserBean userInfo) {
        hideLoading();
    }
    
    @Override
    public void onQQWXPhone(UserBean userInfo) {
        hideLoading();
        // Keeps the returned user and sets its token for later requests, and writes the
        // automatic_login key that WelcomeActivity reads at startup.
        CmApplication.getInstance().setUserInfo(userInfo);
        RequestManager.getInstance().setToken(userInfo.getToken());
        SpUtils.putString("automatic_login", "自动登录");
        showToast("绑定成功！");
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending countdown runnable sees -1 at its next tick and stops.
        time = -1;
    }

    @Override
    public void sendCodeSuccess() {
        hideLoading();
    }

    @Override
    public void onGetVersionInfo(VersionBean versionBean) {
        hideLoading();
    }
}
