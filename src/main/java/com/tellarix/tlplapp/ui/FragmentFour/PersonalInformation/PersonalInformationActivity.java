/*
 * Profile screen: reloads the user's profile on every resume, lets the user edit nickname and
 * avatar and save both, toggles JPush delivery, and opens privacy, phone-binding and
 * account-deletion flows. FourPresenter reports back through FourSuccess,
 * UoloadInformationSuccess, ZhuxiaoSuccess or onError, and each success that changes server data
 * calls getData again so the fields are refilled. An avatar change runs in steps: permission
 * grant, picture choice through UploadPictureUtils, its result forwarded from onActivityResult,
 * then onInmageUrl storing the uploaded URL that the save button sends. userBean holds the last
 * loaded profile and supplies every value the user did not change.
 */
package com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tellarix.requestlib.RequestManager;
import com.tellarix.tlplapp.CmApplication;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.base.CmActivityManager;
import com.tellarix.tlplapp.ui.FragmentFour.BindingPhone.BindingPhoneActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.ui.FragmentFour.IFourlistViewer;
import com.tellarix.tlplapp.ui.MainEvent;
import com.tellarix.tlplapp.ui.login.AgreementActivity;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.utils.GlideUtils;
import com.tellarix.tlplapp.utils.NotificationsUtils;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.utils.UpLoadImage.ImageInfo;
import com.tellarix.tlplapp.utils.UpLoadImage.UploadPictureUtils;
import com.tellarix.tlplapp.widget.ConfirmPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 个人资料
* */
public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener, IFourlistViewer, IUoloadInformationViewer, UploadPictureUtils.OnInmageCallBack {

    private UserBean userBean;
    private Handler mHandler;
    private boolean isNotifyOpen;
    private UploadPictureUtils mUploadPictureUtils;
    /**
     * URL of an avatar uploaded since the last profile load; null means the save sends the server
     * avatar back.
     */
    private String InmageUrl;
    /**
     * uid read from SpUtils in onResume and used by every request from this screen.
     */
    private String id = "";
    @BindView(R.id.iv_push)
    ImageView ivPush;
    @BindView(R.id.user_head_iv)
    ImageView user_head_iv;
    @BindView(R.id.user_name_et)
    EditText user_name_et;
    @BindView(R.id.user_wx_tv)
    TextView user_wx_tv;
    @BindView(R.id.rl_yinsi)
    RelativeLayout rl_yinsi;
    @BindView(R.id.rl_zhuxiao)
    RelativeLayout rl_zhuxiao;
    @BindView(R.id.user_phone_tv)
    TextView user_phone_tv;
    @BindView(R.id.tv_yqm)
    TextView tv_yqm;
    @BindView(R.id.user_wx_rl)
    RelativeLayout user_wx_rl;
    @BindView(R.id.user_qq_rl)
    RelativeLayout user_qq_rl;
    @BindView(R.id.user_head_rl)
    RelativeLayout user_head_rl;
    @BindView(R.id.user_phone_rl)
    RelativeLayout user_phone_rl;

    int themColor = R.color.white;

    @Override
    public void initView() {
        setStatusBar(themColor,true);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The helper is given the upload endpoint and reports each uploaded picture through
        // onInmageUrl; it needs onActivityResult forwarded to it.
        mUploadPictureUtils = new UploadPictureUtils(this, this, 10086,"/api/Home/upload");
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int i = msg.what;
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // uid is read again on each resume, so it follows changes made while this screen was in
        // the background.
        id = SpUtils.getString("uid", "");
        getData();

        // The push icon is updated only when system notifications are allowed; otherwise it keeps
        // its last image and the toggle below refuses to act.
        if (NotificationsUtils.isNotificationEnabled(this)) {
            isNotifyOpen = true;
            if (JPushInterface.isPushStopped(this)) {
                ivPush.setImageResource(R.drawable.d_n);
            } else {
                ivPush.setImageResource(R.drawable.d_s);
            }
        } else {
            isNotifyOpen = false;
        }
    }

    public void getData() {
        showLoading();
        FourPresenter.getInstance().Fourinfo(id, this);
    }

    @OnClick({R.id.tv_left, R.id.rl_push, R.id.tv_right,R.id.rl_yinsi,R.id.rl_zhuxiao,R.id.user_wx_rl,R.id.user_head_rl,R.id.user_phone_rl})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left: {
                //返回
                this.finish();
            }
            break;
            case R.id.rl_push: {
                // Toggling is refused while isNotifyOpen, set in onResume, is false.
                if (!isNotifyOpen) {
                    new AlertDialog.Builder(this).setTitle("设置").setMessage("请打开系统通知后设置").create().show();
                    return;
                }
                if (JPushInterface.isPushStopped(this)) {
                    //false表示push状态正常，true表示push状态停止
                    JPushInterface.resumePush(this);
                    //打开推送
                    ivPush.setImageResource(R.drawable.d_s);
                } else {
                    //关闭推送
                    JPushInterface.stopPush(this);
                    ivPush.setImageResource(R.drawable.d_n);
                }
            }
            break;
            case R.id.rl_yinsi: {
                //隐私协议
                startActivity(new Intent(this, AgreementActivity.class).putExtra("type","4"));
            }
            break;
            case R.id.user_head_rl://头像
                // Picking an avatar waits for the permissions list from the base class to be
                // granted; a denial leaves the avatar unchanged.
                permissions("多个权限",permissions, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        PerminssionNext();
                    }

                    @Override
                    public void onPermissionDenied(List<String> Deniedpermissions) {
                        //没有权限
                        boolean show = ActivityCompat.shouldShowRequestPermissionRationale(PersonalInformationActivity.this,
                                Deniedpermissions.get(0));
                    }
                });
                break;
            case R.id.rl_zhuxiao: {
                //注销账号
                ConfirmPopup confirmPopup = new ConfirmPopup(PersonalInformationActivity.this, 1, "确定注销账号吗？", "请认真阅读注销后影响:\n1.将无法登陆和使用。\n2.账号信息永久清除且无法恢复。\n3.您的收益永久清除且无法恢复。", "暂不注销", "注销账号");
                confirmPopup.setOnComfirmListener(new ConfirmPopup.OnPopupListener() {
                    @Override
                    public void onConfirm() {
                        //注销账号
                        showLoading();
                        // On success ZhuxiaoSuccess clears the local session and ends the process.
                        FourPresenter.getInstance().Zhuxiao(id, PersonalInformationActivity.this);
                    }
                });
                confirmPopup.show(rl_zhuxiao);
            }
            break;
            case R.id.tv_right: {
                //保存
                // Until the profile has loaded there is nothing to save it onto.
                if (userBean == null) {
                    break;
                }
                // A null editor text falls back to the loaded nickname; an empty text is sent as
                // an empty name.
                String user_name = user_name_et.getText() == null ? userBean.getNickname() : user_name_et.getText().toString();
                // With no upload since the last load, the server avatar is sent back unchanged.
                String InmageUrl_d = InmageUrl == null ? userBean.getAvatar() : InmageUrl;

                showLoading();
                // The mobile number always comes from the loaded profile, since this screen does
                // not edit it.
                FourPresenter.getInstance().UploadInformation(id, user_name, InmageUrl_d, userBean.getMobile(), this);
            }
            break;
            case R.id.user_wx_rl: {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
            break;
            case R.id.user_phone_rl: {
                //绑定手机
                startActivity(new Intent(this, BindingPhoneActivity.class).putExtra("phone",1));
            }
            break;
            default:
                break;
        }
    }


    /*网络请求回调
     *返回用户个人信息
     * */
    @Override
    public void FourSuccess(UserBean date) {
        hideLoading();
        // Clearing the pending upload here means any reload drops an avatar that was uploaded but
        // not yet saved.
        InmageUrl = null;
        userBean = date;
        if (date != null) {
            GlideUtils.setImageCircle(date.getAvatar(), user_head_iv);
            // Avatar and nickname are cached under the user_head and user_name keys.
            SpUtils.putString("user_head", userBean.getAvatar());
            SpUtils.putString("user_name", userBean.getNickname());

            user_name_et.setText(userBean.getNickname());
            // With masking, 13812345678 becomes 138****5678, while 123456 is shown as it is.
            String user_phone = userBean.getMobile();
            // 手机号中间四位打码，过短的号码原样显示
            user_phone_tv.setText(user_phone == null || user_phone.length() < 7
                    ? (user_phone == null ? "" : user_phone)
                    : user_phone.substring(0, 3) + "****" + user_phone.substring(7, user_phone.length()));
            tv_yqm.setText(userBean.getYqcode());
        }
    }

    @Override
    public void LoginSuccess(UserBean date) {

    }

    @Override
    public void ZhuxiaoSuccess() {
        hideLoading();
        //注销成功
        SpUtils.putString("Permissions", "暂不使用");
        SpUtils.putString("uid", "");
        CmApplication.getInstance().setTag("");
        //重置token
        RequestManager.getInstance().setToken("");
        CmActivityManager.getInstance().exitApp();
        finish();
        System.exit(0);
    }

    /* 保存成功*/
    @Override
    public void UoloadInformationSuccess() {
        hideLoading();
        showToast("保存成功!");
        // Reloading refills the fields and cached values from the server's copy and clears the
        // pending avatar URL.
        getData();
    }

    //微信绑定成功
    @Override
    public void WXSuccess() {
        hideLoading();
        showToast("绑定成功!");
        getData();
    }

    /*权限通过后选择图片*/
    private void PerminssionNext() {
        // Starts picture selection; the result comes back through onActivityResult and, once
        // uploaded, through onInmageUrl.
        mUploadPictureUtils.getfromePhoto(1);
    }
    /*
     * 获取上传图片*/
    @Override
    public void onInmageUrl(ImageInfo url, int id) {
        Log.i("hanshuai", "onInmageUrl: " + url.getUrl() + "onInmageUrl: " + url.getContent());
        // Only the URL is kept and previewed; the server avatar changes only when the save button
        // sends it.
        InmageUrl = url.getUrl();
        GlideUtils.setImageCircle(InmageUrl, user_head_iv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // mUploadPictureUtils ---- 图片上传处理封装    在onActivityResult返回值中处理
        if (mUploadPictureUtils != null) {
            // Every request code is passed on unchanged to the helper.
            mUploadPictureUtils.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Errors from any request end the loading state and show the message; no field is changed.
        hideLoading();
        showToast(errorMsg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_personal_information;
    }

}
