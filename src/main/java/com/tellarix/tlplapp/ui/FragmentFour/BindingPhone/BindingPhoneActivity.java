/*
 * Runs a two-step phone binding: the user requests a verification code for the entered number,
 * then submits number and code through FourPresenter, first as step 1 and, after that succeeds,
 * again as step 2 for the new number. The code request goes through LoginPresenter, so the
 * activity also implements LoginViewer, though it only uses the code callback. A countdown on the
 * code button blocks new requests for 60 seconds, and onDestroy stops it.
 */
package com.tellarix.tlplapp.ui.FragmentFour.BindingPhone;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.bean.VersionBean;
import com.tellarix.tlplapp.ui.login.presenter.LoginPresenter;
import com.tellarix.tlplapp.ui.login.viewer.LoginViewer;
import com.tellarix.tlplapp.utils.SpUtils;

public class BindingPhoneActivity extends BaseActivity implements IBindingPhoneViewer, LoginViewer {

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_code)
    EditText codeEt;
    @BindView(R.id.tv_getcode)
    TextView getCodeTv;
    /**
     * Seconds left on the code button; 60 is the idle value, and -1 marks the screen as destroyed
     * so the countdown stops.
     */
    private int time = 60;
    /**
     * Binding step sent with the next submit; starts at 1 and becomes 2 once the first step
     * succeeds.
     */
    int type = 1;
    private String id;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        // The user id saved under uid; empty when none is stored.
        id= SpUtils.getString("uid", "");
    }

    @OnClick({R.id.iv_close, R.id.tv_login, R.id.tv_getcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_getcode:
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                // Stays unclickable until the countdown reaches zero, so a code cannot be
                // requested again while it runs.
                getCodeTv.setClickable(false);
                // Ticks once a second: from 60, the first tick shows 59s, and the sixtieth tick
                // reaches 0, restores the label and clickability, and resets time to 60 instead of
                // reposting.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (time == -1)
                            return;
                        time--;
                        getCodeTv.setText("已发送(" + time + "s)");
                        if (time == 0) {
                            time = 60;
                            getCodeTv.setText("获取验证码");
                            getCodeTv.setClickable(true);
                        } else {
                            new Handler().postDelayed(this, 1000);
                        }

                    }
                }, 1000);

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
                showLoading();
                FourPresenter.getInstance().getBindingPhone(id,phoneEt.getText().toString(),codeEt.getText().toString(),type,this);
                break;
        }
    }

    @Override
    public void onBindingPhoneSuccess(int type) {
        hideLoading();
        if (type==1){
            this.type = type + 1;
            phoneEt.setText("");
            codeEt.setText("");
            tv_title.setText("绑定新手机号");
            tv_login.setText("确认绑定");
        }else {
            showToast(" ");
            finish();
        }

    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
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
    public void onGetVersionInfo(VersionBean versionBean) {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        time = -1;
    }
}
