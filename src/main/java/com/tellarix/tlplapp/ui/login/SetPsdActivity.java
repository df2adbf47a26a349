/*
 * Changes the user's password. The old password, the new password and its confirmation are checked
 * locally, then sent with the stored uid to LoginPresenter.SetPsw. initView reads that uid from
 * SpUtils under the key "uid", which RegistActivity.RegistSuccess writes. It is read once, before
 * any click can occur. onClick opens the loading dialog, and the presenter's reply closes it:
 * changePswSuccess closes the screen, and onError shows the server message.
 */
package com.tellarix.tlplapp.ui.login;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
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
import com.tellarix.tlplapp.utils.SpUtils;

public class SetPsdActivity extends BaseActivity implements IChangePswViewer, LoginViewer {


    @BindView(R.id.tv_left)
    TextView tvLeft;//返回
    @BindView(R.id.tv_title)
    TextView tvTitle;//抬头
    @BindView(R.id.tv_login)
    TextView tv_login;//确定
    @BindView(R.id.et_oldpsw)
    EditText et_oldpsw;//旧密码
    @BindView(R.id.et_psd)
    EditText newPswEt;//新密码
    @BindView(R.id.et_psd2)
    EditText confirmPswEt;//确认密码
    private int time = 60;
    /**
     * Read once in initView; it is an empty string when no uid was saved.
     */
    private String UID;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_set_psd;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white,true);
        tvTitle.setText("登录密码");
        // Puts the a43 image to the left of the back text.
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a43, 0, 0, 0);
        // The value defaults to an empty string when the key is missing, and onClick sends it
        // without checking.
        UID = SpUtils.getString("uid", "");
        // All three password fields get the same 20-character limit, letter-and-digit key listener
        // and masking as in RegistActivity.
        et_oldpsw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        et_oldpsw.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ"));
        et_oldpsw.setHint("输入原密码");
        et_oldpsw.setTypeface(Typeface.DEFAULT);
        et_oldpsw.setTransformationMethod(new PasswordTransformationMethod());//设置输入框默认为密文
        et_oldpsw.setTransformationMethod(PasswordTransformationMethod.getInstance());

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
     * Only the back view and the confirm view are wired here; tvTitle is bound but not clickable.
     */
    @OnClick({R.id.tv_left, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_login:
                // The checks run as old password, then both new fields, then equality; the first
                // failure shows a toast and returns.
                if (TextUtils.isEmpty(et_oldpsw.getText().toString())) {
                    showToast("请输入旧密码");
                    return;
                }
                String newPsw = newPswEt.getText().toString();
                String confirmPsw = confirmPswEt.getText().toString();
                if (TextUtils.isEmpty(newPsw) || TextUtils.isEmpty(confirmPsw)) {
                    showToast("请输入密码");
                    return;
                }
                if (!newPsw.equals(confirmPsw)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                // The dialog stays open until changePswSuccess or onError hides it.
                showLoading();
                // The new password is passed as confirmPsw, which is identical to newPsw once the
                // equality check has passed.
                LoginPresenter.getInstance().SetPsw(UID,et_oldpsw.getText().toString() ,confirmPsw, this);
                break;
        }

    }


    /**
     * onLogin, sendCodeSuccess and onGetVersionInfo only close the dialog; they exist to satisfy
     * the implemented viewer interfaces.
     */
    @Override
    public void onLogin(UserBean userInfo) {
        hideLoading();
    }


    @Override
    public void sendCodeSuccess() {
        hideLoading();
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        time = -1;

    }

    @Override
    public void onGetVersionInfo(VersionBean versionBean) {
        hideLoading();

    }

    /**
     * Finishes the activity after the toast; nothing stored locally changes.
     */
    @Override
    public void changePswSuccess() {
        hideLoading();
        showToast("修改成功");
        finish();

    }
}
