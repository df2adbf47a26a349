/*
 * Runs a phone-number sign-in screen with two modes, password or SMS code, plus QQ and WeChat
 * sign-in through UMShareAPI. The `type` field picks the mode: onType reconfigures the second
 * input field for it, and afterTextChanged re-checks on every edit whether the login button may be
 * clicked. Clicks arrive in onClick, which refuses login and third-party sign-in while the `check`
 * agreement flag is 0. Requests go to the LoginPresenter singleton, which answers through the
 * LoginViewer and QQWXLoginViewer callbacks at the end of the class. The `time` field is shared
 * between the resend countdown runnable and onDestroy.
 */
package com.tellarix.tlplapp.ui.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.requestlib.RequestManager;
import com.tellarix.tlplapp.CmApplication;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.base.CmActivityManager;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.bean.VersionBean;
import com.tellarix.tlplapp.ui.login.presenter.LoginPresenter;
import com.tellarix.tlplapp.ui.login.viewer.LoginViewer;
import com.tellarix.tlplapp.ui.login.viewer.QQWXLoginViewer;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity implements LoginViewer, TextWatcher, QQWXLoginViewer {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_zhuce)
    TextView tv_zhuce;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.ck_xieyi)
    TextView ck_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_yishi)
    TextView tv_yishi;
    /**
     * Filled by onlogin just before the request is sent; afterTextChanged and ongetcode read the
     * fields into locals instead.
     */
    String phone,Code;
    private String registration_id;
    private Handler mHandler;
    /**
     * Starts at 1, so the onType call in initView lays out the password form first.
     */
    private int type = 1;//1密码登录 0验证码登录
    /**
     * Toggled between 0 and 1 only by the ll_xieyi click; getting a code is not gated by it.
     */
    private int check = 0;//1同意协议
    /**
     * Seconds left on the resend countdown: 60 while idle, counting down while running, -1 once
     * onDestroy has run.
     */
    private int time = 60;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The watchers are attached before the saved phone is restored, so setText below already
        // runs afterTextChanged once.
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        tvLogin.setClickable(false);
        etPhone.setText(SpUtils.getString("phone", ""));
        // The button ends up clickable whatever afterTextChanged decided for the restored number;
        // onClick and onlogin still check the agreement and the inputs.
        tvLogin.setClickable(true);
        onType();
    }
    /**
     * Receives the result of getPlatformInfo, which onActivityResult must forward for this to
     * fire. On success it passes iconurl, name and openid from the returned map to WXLogin, and
     * the answer comes back in onQQWXLogin. Errors and cancels are only logged.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String userIcon = data.get("iconurl");
            String userName = data.get("name");
            String openId = data.get("openid");
            showLoading();
            // typeLogin still holds the value set by the click that started this sign-in.
            LoginPresenter.getInstance().WXLogin(userIcon, userName, openId, ""+typeLogin, LoginActivity.this);
            // only the keys are logged, the values may hold access tokens
            for (String key : data.keySet()) {
                LogUtil.d("UMAuthListener===成功了==key= " + key);
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtil.d("UMAuthListener===失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LogUtil.d("UMAuthListener===取消了");
        }
    };
    /**
     * Set to "1" by the QQ click and "2" by the WeChat click; sent to WXLogin and passed on to
     * SetWXQQActivity.
     */
    String typeLogin = "1";
    @OnClick({R.id.iv_close, R.id.tv_zhuce, R.id.tv_type, R.id.tv_qq, R.id.tv_wx
            , R.id.tv_getcode, R.id.tv_login, R.id.tv_forget, R.id.ll_xieyi, R.id.tv_xieyi, R.id.tv_yishi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // With no MainActivity registered in the activity manager, closing calls exitApp
                // instead of finishing only this screen.
                if(CmActivityManager.getInstance().getActivity(MainActivity.class) == null){
                    CmActivityManager.getInstance().exitApp();
                } else {
                    finish();
                }
                break;
            case R.id.tv_zhuce:
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.tv_type:
                // Only the password-to-code switch clears the field, which re-runs
                // afterTextChanged; switching back to password keeps the button state until the
                // next edit.
                if (type == 1) {
                    type = 0;
                    onType();
                } else {
                    type = 1;
                    onType();
                }
                break;
            case R.id.tv_qq:
                if (check == 0){
                    showToast("请阅读同意《用户条款》和《隐私协议》");
                    return;
                }
                typeLogin = "1";
                UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.tv_wx:
                if (check == 0){
                    showToast("请阅读同意《用户条款》和《隐私协议》");
                    return;
                }
                typeLogin = "2";
                UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.tv_getcode:
                ongetcode();
                break;
            case R.id.tv_login:
                if (check == 0){
                    showToast("请阅读同意《用户条款》和《隐私协议》");
                    return;
                }
                onlogin();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPsdActivity.class));
                break;
            case R.id.ll_xieyi:
                // The a29 mipmap background marks the agreement as accepted; a transparent
                // background marks it as not accepted.
                if (check == 1) {
                    check = 0;
                    ck_xieyi.setBackgroundColor(getResources().getColor(R.color.transparent));
                }else{
                    check = 1;
                    ck_xieyi.setBackground(getResources().getDrawable(R.mipmap.a29));
                }
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.tv_yishi:
                // The terms link at tv_xieyi opens the same activity without the "type" extra.
                startActivity(new Intent(this, AgreementActivity.class).putExtra("type","4"));
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read directly because s may belong to either one.
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // Password mode needs a phone of exactly 11 characters and a password of at least 6. For
        // example, an 11-character phone with a 5-character password stays disabled, and one more
        // character enables it.
        if (type == 1) {
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)){
                if (phone.length() != 11){
                    tvLogin.setClickable(false);
                    // The bg1 drawable goes with the disabled state and the plain bg drawable with
                    // the enabled one.
                    tvLogin.setBackgroundResource(R.drawable.shape_blue_gray_round_bg1);
                    return;
                }
                if (code.length() < 6){
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.shape_blue_gray_round_bg1);
                    return;
                }
            }else{
                tvLogin.setClickable(false);
                tvLogin.setBackgroundResource(R.drawable.shape_blue_gray_round_bg1);
                return;
            }
            tvLogin.setClickable(true);
            tvLogin.setBackgroundResource(R.drawable.shape_blue_gray_round_bg);
        } else {
            // Code mode checks only the phone length; any non-empty code enables the button, and
            // onType's filter caps it at 6 digits.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)){
                if (phone.length() != 11){
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.shape_blue_gray_round_bg1);
                    return;
                }
            }else{
                tvLogin.setClickable(false);
                tvLogin.setBackgroundResource(R.drawable.shape_blue_gray_round_bg1);
                return;
            }
            tvLogin.setClickable(true);
            tvLogin.setBackgroundResource(R.drawable.shape_blue_gray_round_bg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The next pending countdown tick sees -1 and returns without posting again.
        time = -1; //destroy时赋值，停止倒计时
    }

    /**
     * Checks only that the phone is non-empty and at least 11 characters long, then disables the
     * button, starts the countdown and requests the code. The countdown starts before the
     * presenter answers, so after onError the button stays disabled until the count reaches 0.
     */
    public void ongetcode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToastApplication("请输入登录手机号");
            return;
        }
        if (phone.length() < 11) {
            ToastUtil.showToastApplication("请输入正确手机号");
            return;
        }
        tvGetcode.setClickable(false);
        // Each tick reposts itself after 1000 ms. Starting from 60, the first tick shows 59s after
        // one second; the 60th tick brings time to 0, restores the text, color and clickability,
        // and resets time to 60 for the next request.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // onDestroy's -1 makes the pending tick return without posting another.
                if(time == -1){
                    return;
                }
                --time;
                tvGetcode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.colorGrayText));
                tvGetcode.setText(time + "s后重新获取");
                if(time == 0){
                    tvGetcode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPageTitle));
                    tvGetcode.setText("获取验证码");
                    tvGetcode.setClickable(true);
                    time = 60;
                }else {
                    new Handler().postDelayed(this, 1000);
                }
            }
        }, 1000);

        LoginPresenter.getInstance().getCode(phone, this);
    }
    /**
     * Runs the same phone checks as ongetcode. The shared field value goes in the third argument
     * in password mode and the second in code mode, with "" in the other position.
     */
    public void onlogin() {
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToastApplication("请输入登录手机号");
            return;
        }
        if (phone.length() < 11) {
            ToastUtil.showToastApplication("请输入正确手机号");
            return;
        }
        Code = etCode.getText().toString();
        if (TextUtils.isEmpty(Code)) {
            if(type == 1){
                ToastUtil.showToastApplication("请输入密码");
            }else{
                ToastUtil.showToastApplication("请输入验证码");
            }
            return;
        }
        showLoading();
        if(type == 1){
            LoginPresenter.getInstance().login(phone, "", Code, this);
        }else {
            LoginPresenter.getInstance().login(phone, Code, "", this);
        }
    }

    public void onType() {
        // Password mode allows up to 20 letters and digits and masks the input with the shared
        // PasswordTransformationMethod instance.
        if (type == 1) {
            tv_type.setText("验证码登录");
            tvGetcode.setVisibility(View.GONE);
            etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etCode.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ"));
            etCode.setHint("请输入密码");
            etCode.setTypeface(Typeface.DEFAULT);
            etCode.setTransformationMethod(new PasswordTransformationMethod());
            etCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            tv_type.setText("密码登录");
            tvGetcode.setVisibility(View.VISIBLE);
            // Clearing the field runs afterTextChanged, which disables the login button until a
            // new code is typed.
            etCode.setText("");
            etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            etCode.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            etCode.setHint("请输入验证码");
            etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * The push tag uses the uid read from SpUtils rather than from data. The token is handed to
     * RequestManager before the screen finishes.
     */
    @Override
    public void onLogin(UserBean data) {
        hideLoading();
        CmApplication.getInstance().setUserInfo(data);
        String uid = SpUtils.getString("uid", "");
        CmApplication.getInstance().setTag(uid);
        RequestManager.getInstance().setToken(data.getToken());
        SpUtils.putString("automatic_login", "自动登录");
        showToast("登录成功");
        finish();
    }

    @Override
    public void onQQWXLogin(UserBean data) {
        hideLoading();
        // A non-empty uid means the third-party account already maps to a user and login completes
        // here. Otherwise SetWXQQActivity opens with the same typeLogin. With null data, only the
        // loading indicator is hidden.
        if(data != null){
            String uid = data.getUid();
            if (uid != null && uid.length() > 0){
                CmApplication.getInstance().setUserInfo(data);
                RequestManager.getInstance().setToken(data.getToken());
                SpUtils.putString("automatic_login", "自动登录");
                showToast("登录成功");
                finish();
            }else{
                Intent intent = new Intent(this,SetWXQQActivity.class);
                intent.putExtra("type",""+typeLogin);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onQQWXPhone(UserBean data) {
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("LoginActivity===onActivityResult");
        // Without this forwarding, UMShareAPI never delivers the sign-in result to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void sendCodeSuccess() {
        showToast("验证码发送成功！");
        hideLoading();
    }

    @Override
    public void onGetVersionInfo(VersionBean data) {
        hideLoading();
    }

    /**
     * requestID is ignored, so every failed request shows its message the same way.
     */
    @Override
    public void onError(int requestID, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }
}
