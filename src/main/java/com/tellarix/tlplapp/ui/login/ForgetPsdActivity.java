/*
 * Resets a password by phone number: the user requests an SMS code, then submits it with a new
 * password entered twice. Requesting a code locks the button, starts a 60-second countdown and
 * calls LoginPresenter.getCode. Submitting validates the fields locally and then calls ChangePsw.
 * Results come back through IChangePswViewer and LoginViewer callbacks that each hide the loading
 * indicator, and the counter time is shared between the posted Runnable and onDestroy, which uses
 * it to stop the ticking.
 */
package com.tellarix.tlplapp.ui.login;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.bean.VersionBean;
import com.tellarix.tlplapp.ui.login.presenter.LoginPresenter;
import com.tellarix.tlplapp.ui.login.viewer.IChangePswViewer;
import com.tellarix.tlplapp.ui.login.viewer.LoginViewer;

/**
 * 忘记密码
 */
public class ForgetPsdActivity extends BaseActivity implements IChangePswViewer, LoginViewer {


    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_code)
    EditText codeEt;
    @BindView(R.id.tv_getcode)
    TextView getCodeTv;
    @BindView(R.id.et_psd)
    EditText newPswEt;
    @BindView(R.id.et_psd2)
    EditText confirmPswEt;
    /**
     * Seconds left on the countdown: 60 when idle, falling while the button is locked, and -1
     * after onDestroy as a stop flag.
     */
    private int time=60;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_forget_psd;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white,true);
        //设置长度限制
        newPswEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        newPswEt.setHint("设置新密码");
        newPswEt.setTypeface(Typeface.DEFAULT);
        newPswEt.setTransformationMethod(new PasswordTransformationMethod());
        newPswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        //设置长度限制
        confirmPswEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        confirmPswEt.setHint("再次输入密码");
        confirmPswEt.setTypeface(Typeface.DEFAULT);
        confirmPswEt.setTransformationMethod(new PasswordTransformationMethod());
        confirmPswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @OnClick({R.id.iv_close,R.id.tv_getcode,R.id.tv_login})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_getcode:
                if (TextUtils.isEmpty(phoneEt.getText().toString())){
                    showToast("请输入手机号");
                    return;
                }
                // The countdown runs whether or not getCode succeeds, because onError does not
                // touch the button or the counter.
                getCodeTv.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Returning here without reposting ends the Runnable chain once onDestroy
                        // has set time to -1.
                        if (time==-1){
                            return;
                        }
                        // Each tick decrements and reposts a second later. Trace: 60 becomes 59
                        // after one second and shows "59s后重新获取", and after the sixtieth tick time
                        // is 0, so it resets to 60 and re-enables the button instead of reposting.
                        time--;
                        getCodeTv.setText(time+"s后重新获取");
                        if (time==0){
                            time=60;
                            getCodeTv.setText("获取验证码");
                            getCodeTv.setClickable(true);
                        }else{
                            new Handler().postDelayed(this, 1000);
                        }

                    }
                }, 1000);
                showLoading();
                LoginPresenter.getInstance().getCode(phoneEt.getText().toString(),this);
                break;
            case R.id.tv_login:
                // Checks run in the order phone, code, passwords, so only the first empty field is
                // reported.
                if (TextUtils.isEmpty(phoneEt.getText().toString())){
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(codeEt.getText().toString())){
                    showToast("请输入验证码");
                    return;
                }
                String psd= newPswEt.getText().toString();
                String psd2= confirmPswEt.getText().toString();
                if (TextUtils.isEmpty(psd)||TextUtils.isEmpty(psd2)){
                    showToast("请输入密码");
                    return;
                }
                // The entries must match exactly. psd2 is sent, which equals psd once this check
                // passes.
                if (!psd.equals(psd2)){
                    showToast("两次密码输入不一致");
                    return;
                }
                showLoading();
                LoginPresenter.getInstance().ChangePsw(phoneEt.getText().toString(),  codeEt.getText().toString(),psd2,this);
                break;

        }
    }

    @Override
    public void changePswSuccess() {
        hideLoading();
        showToast("修改成功");
        finish();

    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);

    }

    /**
     * LoginViewer callbacks this screen does not use only clear the loading indicator.
     */
    @Override
    public void onGetVersionInfo(VersionBean versionBean) {
        hideLoading();

    }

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
    protected void onDestroy() {
        super.onDestroy();
        // The pending Runnable sees -1 on its next tick and stops reposting.
        time=-1;
    }
}
