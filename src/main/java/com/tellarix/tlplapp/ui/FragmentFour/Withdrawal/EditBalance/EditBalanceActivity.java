/*
 * Binds a withdrawal account for the saved user: a WeChat account through authorization when the
 * "type" extra is "0", otherwise an Alipay account and name typed by the user. initView sets the
 * labels for the chosen mode, and in WeChat mode it makes both fields read-only. Tapping tv_login
 * either checks the Alipay fields and sends them, or asks Umeng for WeChat platform info, whose
 * listener fills the fields and sends openid and nickname. Both paths show a loading indicator and
 * call FourPresenter.getEditBalance with this activity as the viewer. The result comes back
 * through onEditBalanceSuccess or onError, and each of these hides the indicator.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.EditBalance;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.SpUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class EditBalanceActivity extends BaseActivity implements IEditBalanceViewer {
    @BindView(R.id.tv_title)
    TextView     tvTitle;
    @BindView(R.id.tv_left)
    TextView     tvLeft;
    @BindView(R.id.tv_zh)
    TextView     tv_zh;
    @BindView(R.id.tv_name)
    TextView     tv_name;
    @BindView(R.id.et_name)
    EditText     et_name;
    @BindView(R.id.et_zh)
    EditText     et_zh;
    @BindView(R.id.tv_login)
    TextView     tv_login;
    @BindView(R.id.tv_tip)
    TextView     tv_tip;
    /**
     * User id read from SpUtils key "uid" in initView, or an empty string if none is saved; sent
     * in both binding paths.
     */
    private String id;
    /**
     * Mode from the launching intent; it is read with equals, so the extra must be present.
     */
    String type;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_editblance;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        id = SpUtils.getString("uid", "");
        type = getIntent().getStringExtra("type");
        // Only "0" gets the WeChat labels; any other value gets the Alipay labels.
        if (type.equals("0")) {
            tvTitle.setText("微信管理");
            tv_login.setText("一键授权");
            tv_tip.setText("点击一键授权微信，获取转账微信账号");
            tv_zh.setText("微信授权id：");
            tv_name.setText("微信昵称：");
            // Both fields lose focus and hints, so in WeChat mode only the authorization callback
            // fills them.
            et_zh.setFocusable(false);
            et_zh.setFocusableInTouchMode(false);
            et_zh.setHint("");
            et_name.setHint("");
            et_name.setFocusable(false);
            et_name.setFocusableInTouchMode(false);
        } else {
            tvTitle.setText("支付宝管理");
            tv_login.setText("保存");
            tv_tip.setText("请输入支付宝转账账号和名称，点击保存");
            tv_zh.setText("支付宝账号：");
            tv_name.setText("个人姓名：");
        }

        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a43, 0, 0, 0);
    }

    @OnClick({R.id.tv_left, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;

            case R.id.tv_login:
                // Only "1" takes the Alipay path; every other value, including "0", starts WeChat
                // authorization.
                if (type.equals("1")) {
                    // The account is checked before the name, so if both are blank only the
                    // account prompt is shown.
                    if (TextUtils.isEmpty(et_zh.getText().toString())) {
                        showToast("请输入支付宝账号");
                        return;
                    }
                    if (TextUtils.isEmpty(et_name.getText().toString())) {
                        showToast("请输入个人姓名");
                        return;
                    }
                    showLoading();
                    // In the Alipay path the openid and nickname slots are sent as empty strings.
                    FourPresenter.getInstance().getEditBalance(id, "", "", et_zh.getText().toString(), et_name.getText().toString(), type, this);
                } else {
                    UMShareAPI.get(this).getPlatformInfo(EditBalanceActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
        }
    }

    @Override
    public void onEditBalanceSuccess() {
        hideLoading();
        showToast("绑定成功！");
        finish();

    }

    /**
     * Receives the WeChat platform info requested in onClick; only onComplete sends a request.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String iconurl = data.get("iconurl");
            String nickname = data.get("name");
            String openId = data.get("openid");

            // The fields are filled only for display; the request below uses the local values.
            et_name.setText(nickname);
            et_zh.setText(openId);
            showLoading();
            // This is the mirror of the Alipay call: the Alipay account and name go as empty
            // strings and type is passed unchanged.
            FourPresenter.getInstance().getEditBalance(id, openId, nickname, "", "", type, EditBalanceActivity.this);

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failure and cancel are only logged, which is enough here because no loading
            // indicator is shown until onComplete.
            LogUtil.d("UMAuthListener===失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtil.d("UMAuthListener===取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to UMShareAPI, because the WeChat authorization returns through
        // this activity.
        UMShareAPI.get(EditBalanceActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Presenter failure: the indicator from either path is hidden and the server message is shown;
     * the screen stays open so the user can retry.
     */
    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
