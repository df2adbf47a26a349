/*
 * Registers a user from a phone number, an SMS code, the et_yqm text and a password typed twice,
 * and sends them to LoginPresenter only while the agreement toggle is on. Clicks reach onClick
 * through RegistActivity_ViewBinding, and the presenter answers through the viewer callbacks;
 * every one of them first calls hideLoading to close the dialog that onClick opened. A code
 * request also starts a one-second countdown on getCodeTv. The countdown shares the time field
 * with onDestroy, which sets it to -1 so that a pending tick stops. On RegistSuccess the token and
 * uid are stored and the screen closes.
 */
package com.tellarix.tlplapp.ui.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.requestlib.RequestManager;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.bean.VersionBean;
import com.tellarix.tlplapp.ui.login.presenter.LoginPresenter;
import com.tellarix.tlplapp.ui.login.viewer.IRegistViewer;
import com.tellarix.tlplapp.ui.login.viewer.LoginViewer;
import com.tellarix.tlplapp.utils.SpUtils;

public class RegistActivity extends BaseActivity implements IRegistViewer, LoginViewer {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_phone)
    EditText phoneEt;//手机号
    @BindView(R.id.et_code)
    EditText codeEt;//验证码
    @BindView(R.id.et_yqm)
    EditText et_yqm;
    @BindView(R.id.tv_getcode)
    TextView getCodeTv;//获取验证码
    @BindView(R.id.et_psd)
    EditText newPswEt;//新密码
    @BindView(R.id.et_psd2)
    EditText confirmPswEt;//确认密码
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;//协议
    @BindView(R.id.ck_xieyi)
    TextView ck_xieyi;//协议
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;//协议
    /**
     * Seconds left in the resend countdown: 60 while idle, decremented once per tick, reset to 60
     * when it reaches 0, and -1 once onDestroy has run.
     */
    private int time = 60;
    /**
     * Flipped only by clicks on ll_xieyi; the tv_login branch refuses to submit while it is 0.
     */
    private int type = 0;//是否同意协议 0 未同意 1 同意

    @Override
    public int getLayoutRes() {
        return R.layout.activity_regist;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);

        // Both password fields are set up the same way: at most 20 characters, only the listed
        // letters and digits accepted by the key listener, and masked text.
        newPswEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        newPswEt.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ"));
        newPswEt.setHint("设置新密码");
        newPswEt.setTypeface(Typeface.DEFAULT);
        newPswEt.setTransformationMethod(new PasswordTransformationMethod());//设置输入框默认为密文
        newPswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        confirmPswEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        confirmPswEt.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ"));
        confirmPswEt.setHint("再次输入密码");
        confirmPswEt.setTypeface(Typeface.DEFAULT);
        confirmPswEt.setTransformationMethod(new PasswordTransformationMethod());//设置输入框默认为密文
        confirmPswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * One handler for every clickable view wired by the binding class; the id of the tapped view
     * picks the branch.
     */
    @OnClick({R.id.iv_close, R.id.tv_getcode, R.id.tv_login, R.id.ll_xieyi, R.id.tv_xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_login:
                // The checks run in a fixed order (agreement, phone, code, passwords, equality),
                // and the first failure shows a toast and returns, so each tap shows at most one
                // message.
                if (type == 0) {
                    showToast("请阅读并同意用户使用协议");
                    return;
                }
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(codeEt.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                String newPsw = newPswEt.getText().toString();
                String confirmPsw = confirmPswEt.getText().toString();
                if (TextUtils.isEmpty(newPsw) || TextUtils.isEmpty(confirmPsw)) {
                    showToast("请输入密码");
                    return;
                }
                // Equality is tested only after both fields are non-empty; for example "abc1"
                // against "abc2" stops here with the mismatch toast.
                if (!newPsw.equals(confirmPsw)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                showLoading();
                // Sends confirmPsw, which equals newPsw at this point, and the et_yqm text as
                // typed, even when it is empty; the result comes back through this activity as the
                // viewer.
                LoginPresenter.getInstance().getRegist(phoneEt.getText().toString(), codeEt.getText().toString(), confirmPsw, et_yqm.getText().toString(), this);
                break;
            case R.id.tv_getcode://获取验证码
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                // Disabling the button first prevents a second request and a second timer chain
                // while one countdown is still running.
                getCodeTv.setClickable(false);
                // Each tick reposts itself one second later. Starting from 60, the label shows 59s
                // down to 1s, and on the 60th tick time reaches 0, so the text resets and the
                // button becomes clickable again.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //1s执行一次代码
                        if (time == -1) { //-1 表示activity被destroy
                            // Returning without reposting ends the chain, so no tick touches the
                            // views of a destroyed activity.
                            return;
                        }
                        time--;
                        getCodeTv.setText(time + "s后重新获取");
                        if (time == 0) {
                            // Resetting to 60 lets the next tap start a fresh 60-second run.
                            time = 60;
                            getCodeTv.setText("获取验证码");
                            getCodeTv.setClickable(true);
                        } else
                            new Handler().postDelayed(this, 1000);
                    }
                }, 1000);
                // The countdown is already running before the presenter answers, so it keeps going
                // even when onError reports a failed send.
                showLoading();
                LoginPresenter.getInstance().getCode(phoneEt.getText().toString(), this);
                break;
            case R.id.ll_xieyi:
                // The drawable on ck_xieyi shows the agreed state, and a transparent background
                // shows the not-agreed state.
                if (type == 1) {
                    type = 0;
                    ck_xieyi.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    type = 1;
                    ck_xieyi.setBackground(getResources().getDrawable(R.mipmap.a29));
                }
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(this, AgreementActivity.class));
                break;


        }
    }

    /**
     * onLogin and onGetVersionInfo only close the loading dialog; they exist to satisfy
     * LoginViewer.
     */
    @Override
    public void onLogin(UserBean userInfo) {
        hideLoading();
    }

    @Override
    public void sendCodeSuccess() {
        hideLoading();
        showToast("验证码发送成功！");
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    /**
     * Stores the returned token in RequestManager and the uid under the key "uid", the same key
     * that SetPsdActivity reads, then closes the screen.
     */
    @Override
    public void RegistSuccess(UserBean date) {
        hideLoading();
        RequestManager.getInstance().setToken(date.getToken());
        SpUtils.putString("uid", date.getUid());
        showToast("注册成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        time = -1; //destroy时赋值，停止倒计时

    }

    @Override
    public void onGetVersionInfo(VersionBean versionBean) {
        hideLoading();

    }
}
