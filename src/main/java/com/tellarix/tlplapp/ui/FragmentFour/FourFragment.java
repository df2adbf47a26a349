/*
 * Shows the user's profile page: avatar, name, invite code and three money totals, plus a menu of
 * entries that open other screens. Login state lives in id, tel and isLogin. onEvent reads the
 * stored uid and either shows the user block and calls getData or shows the login button. While
 * isLogin is false, most entries open a DialogLogin instead of their screen. Phone login
 * (LoginSuccess) and QQ/WeChat login (LoginWxQQ, then authListener, then onQQWXLogin) both store
 * the token and uid and call getData, whose reply FourSuccess puts into the views; logging out
 * clears the same state.
 */
package com.tellarix.tlplapp.ui.FragmentFour;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.requestlib.RequestManager;
import com.tellarix.tlplapp.CmApplication;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseFragment;
import com.tellarix.tlplapp.ui.FragmentFour.About.AboutWeActivity;
import com.tellarix.tlplapp.ui.FragmentFour.CommentsList.CommentsListActivity;
import com.tellarix.tlplapp.ui.FragmentFour.MyCollection.MyCollectionActivity;
import com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation.PersonalInformationActivity;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.WithdrawalActivity;
import com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity.ZFJLActivityActivity;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.ui.MainEvent;
import com.tellarix.tlplapp.ui.login.AgreementActivity;
import com.tellarix.tlplapp.ui.login.SetPsdActivity;
import com.tellarix.tlplapp.ui.login.SetWXQQActivity;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.presenter.LoginPresenter;
import com.tellarix.tlplapp.ui.login.viewer.QQWXLoginViewer;
import com.tellarix.tlplapp.utils.GlideUtils;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.widget.ConfirmPopup;
import com.tellarix.tlplapp.widget.DialogLogin;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FourFragment extends BaseFragment implements View.OnClickListener, IFourlistViewer, QQWXLoginViewer {
    /**
     * Set in initView by casting the host activity, so the fragment must live inside MainActivity;
     * it is the context for dialogs, intents and the share SDK.
     */
    protected MainActivity mContext;
    @BindView(R.id.tv_setting)
    ImageView tv_setting;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_yq)
    TextView tv_yq;
    @BindView(R.id.tv_login)
    TextView tv_login;
    /**
     * Last profile received in FourSuccess; it is null when the reply carried none.
     */
    private UserBean userBean;
    /**
     * Uid of the current user, sent by getData; an empty string means nobody is signed in.
     */
    private String id = "";
    /**
     * Gate for the click handler: while false, protected entries open the login dialog instead of
     * their screen.
     */
    boolean isLogin = false;
    @BindView(R.id.tv_zfmoney)
    TextView tv_zfmoney;
    @BindView(R.id.tv_zfck)
    TextView tv_zfck;
    @BindView(R.id.tv_yqmoney)
    TextView tv_yqmoney;
    @BindView(R.id.tv_yqck)
    TextView tv_yqck;
    @BindView(R.id.tv_yemoney)
    TextView tv_yemoney;
    @BindView(R.id.tv_yeck)
    TextView tv_yeck;
    @BindView(R.id.ll_mypl)
    LinearLayout ll_mypl;//我的评论
    @BindView(R.id.ll_lljl)
    LinearLayout ll_lljl;//浏览记录
    @BindView(R.id.ll_wdsc)
    LinearLayout ll_wdsc;//我的收藏
    @BindView(R.id.ll_gghz)
    LinearLayout ll_gghz;//公共协议
    @BindView(R.id.ll_xgmm)
    LinearLayout ll_xgmm;//修改密码
    @BindView(R.id.ll_gywm)
    LinearLayout ll_gywm;//关于我们
    @BindView(R.id.ll_tcdl)
    LinearLayout ll_tcdl;//退出登录


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; without it onEvent never runs and the page keeps
        // its default, signed-out look.
        EventBus.getDefault().register(this);
        mContext = ((MainActivity) getActivity());

    }


    /**
     * Runs on the main thread because it changes views. Only an event whose type is 3 and whose
     * content is "3" refreshes the page; every other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        if (event.getType() == 3 && event.getContent().equals("3")) {
            // Reads the uid and phone saved in SpUtils; tel is later handed to DialogLogin and to
            // the phone login request.
            id = SpUtils.getString("uid", "");
            tel = SpUtils.getString("phone", "");
            // Any non-empty uid counts as signed in. For example, uid "" shows tv_login and hides
            // ll_user, while any other value shows the user block and requests the profile.
            if (id.length() > 0) {//获取页面数据
                isLogin = true;
                tv_login.setVisibility(View.GONE);
                ll_user.setVisibility(View.VISIBLE);
                getData();
            } else {
                isLogin = false;
                tv_login.setVisibility(View.VISIBLE);
                ll_user.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks the presenter for the profile of the current id, passing this fragment as the viewer
     * that receives FourSuccess or onError.
     */
    public void getData() {
        FourPresenter.getInstance().Fourinfo(id, this);
    }


    /**
     * Wired by the binding class for all twelve ids. Every branch except the agreement and
     * about-us entries checks isLogin first, and tv_login does nothing once the user is signed in.
     */
    @OnClick({R.id.tv_setting, R.id.tv_login, R.id.tv_zfck, R.id.tv_yqck, R.id.tv_yeck, R.id.ll_mypl, R.id.ll_lljl,
            R.id.ll_wdsc, R.id.ll_gghz, R.id.ll_xgmm, R.id.ll_gywm, R.id.ll_tcdl})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting:
                if (!isLogin) {
                    new DialogLogin(mContext, R.style.recharge_pay_dialog, tel, this).show();
                } else {
                    startActivity(new Intent(mContext, PersonalInformationActivity.class));
                }
                break;
            case R.id.tv_login://登陆
                if (!isLogin) {
                    new DialogLogin(mContext, R.style.recharge_pay_dialog, tel, this).show();
                }
                break;
            case R.id.tv_zfck://转发查看
                if (!isLogin) {
                    new DialogLogin(mContext, R.style.recharge_pay_dialog, tel, this).show();
                } else {
                    // The same activity serves both totals: extra "type" is 0 here and 1 for the
                    // invite entry below.
                    mContext.startActivity(new Intent(mContext, ZFJLActivityActivity.class).putExtra("type", 0));
                }
                break;
            case R.id.tv_yqck://邀请查看
                if (!isLogin) {
                    new DialogLogin(mContext, R.style.recharge_pay_dialog, tel, this).show();
                } else {
                    mContext.startActivity(new Intent(mContext, ZFJLActivityActivity.class).putExtra("type", 1));
                }
                break;
            case R.id.tv_yeck://余额查看
                if (!isLogin) {
                    new DialogLogin(mContext, R.style.recharge_pay_dialog, tel, this).show();
                } else {
                    startActivity(new Intent(mContext, WithdrawalActivity.class));
                }
                break;
            case R.id.ll_mypl://我的评论
                if (!isLogin) {
                    new DialogLogin(mContext, R.style.recharge_pay_dialog, tel, this).show();
                } else {
                    startActivity(new Intent(mContext, CommentsListActivity.class));
                }
                break;
            case R.id.ll_lljl:
                if (!isLogin) {
                    new DialogLogin(mContext, R.style.recharge_pay_dialog, tel, this).show();
                } else {
                    // MyCollectionActivity handles both lists: type 1 for browse history here and
                    // type 0 for the collection below.
                    mContext.startActivity(new Intent(mContext, MyCollectionActivity.class).putExtra("type", 1));
                }
                break;
            case R.id.ll_wdsc:
                if (!isLogin) {
                    new DialogLogin(mContext, R.style.recharge_pay_dialog, tel, this).show();
                } else {
                    mContext.startActivity(new Intent(mContext, MyCollectionActivity.class).putExtra("type", 0));
                }
                break;
            case R.id.ll_gghz:
                // Open without login; note that this activity receives its type as the string "1",
                // not an int.
                mContext.startActivity(new Intent(mContext, AgreementActivity.class).putExtra("type", "1"));
                break;
            case R.id.ll_xgmm:
                if (!isLogin) {
                    new DialogLogin(mContext, R.style.recharge_pay_dialog, tel, this).show();
                } else {
                    startActivity(new Intent(mContext, SetPsdActivity.class));
                }
                break;
            case R.id.ll_gywm://关于我们
                startActivity(new Intent(mContext, AboutWeActivity.class));
                break;
            case R.id.ll_tcdl://退出登录
                if (!isLogin) {
                    new DialogLogin(mContext, R.style.recharge_pay_dialog, tel, this).show();
                } else {
                    ConfirmPopup confirmPopup = new ConfirmPopup(mContext, 0, "确定退出平台吗？", "", "", "");
                    confirmPopup.setOnComfirmListener(new ConfirmPopup.OnPopupListener() {
                        @Override
                        public void onConfirm() {
                            // Clears the stored uid, the app tag and the request token, so later
                            // requests and the next onEvent see a signed-out user. The views are
                            // blanked by hand because no request follows.
                            SpUtils.putString("uid", "");
                            CmApplication.getInstance().setTag("");
                            RequestManager.getInstance().setToken("");
                            isLogin = false;
                            tv_login.setVisibility(View.VISIBLE);
                            ll_user.setVisibility(View.GONE);
                            GlideUtils.setImageCircle("", iv_head);
                            tv_name.setText("");
                            tv_yq.setText("");
                            tv_zfmoney.setText("");
                            tv_yqmoney.setText("");
                            tv_yemoney.setText("");
                        }
                    });
                    // The popup is anchored to the logout row.
                    confirmPopup.show(ll_tcdl);
                }
                break;
        }
    }

    @Override
    public void FourSuccess(UserBean date) {
        // Profile callback for getData. A null profile blanks every field instead of leaving the
        // previous user's data on screen; the invite code gets a two-space prefix for display.
        hideLoading();
        userBean = date;
        if (date != null) {
            GlideUtils.setImageCircle(date.getAvatar(), iv_head);
            tv_name.setText(userBean.getNickname());
            tv_yq.setText("  " + userBean.getYqcode());
            tv_zfmoney.setText(userBean.getZhuanfamoney());
            tv_yqmoney.setText(userBean.getYqmoney());
            tv_yemoney.setText(userBean.getBalance());
        }else{
            GlideUtils.setImageCircle("", iv_head);
            tv_name.setText("");
            tv_yq.setText("");
            tv_zfmoney.setText("");
            tv_yqmoney.setText("");
            tv_yemoney.setText("");
        }

    }

    @Override
    public void LoginSuccess(UserBean date) {
        // Phone login callback. The token is set on RequestManager before getData, so the profile
        // request carries it. The uid is saved so that the next onEvent still finds the user
        // signed in. A null reply only hides the loader.
        hideLoading();
        if (date != null) {
            RequestManager.getInstance().setToken(date.getToken());
            SpUtils.putString("uid", date.getUid());
            id = date.getUid();
            CmApplication.getInstance().setTag(id);
            isLogin = true;
            tv_login.setVisibility(View.GONE);
            ll_user.setVisibility(View.VISIBLE);
            getData();
        }
    }

    //1：qq 2:微信
    public String tel, typeLogin;

    /**
     * Type 1 sends the stored phone with an empty token; any other type sends only the given token
     * with an empty phone.
     */
    public void getphonelogin(int type, String token) {
        if (type == 1) {//手机登录
            FourPresenter.getInstance().tophonelogin(tel, "", type, this);
        } else {
            FourPresenter.getInstance().tophonelogin("", token, type, this);
        }
    }

    /**
     * A value of "1" asks the share SDK for QQ profile data, and any other value asks for WeChat.
     * The answer arrives in authListener, which is why typeLogin is stored first.
     */
    public void LoginWxQQ(String type) {
        typeLogin = type;
        if (type.equals("1")) {
            UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.QQ, authListener);
        } else {
            UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.d("UMAuthListener===onStart==platform= " + platform.getName());
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtil.d("UMAuthListener===onComplete==platform= " + platform.getName());
            // Avatar URL, name and openid are passed to the login request as given; a key missing
            // from the map yields null.
            String headurl = data.get("iconurl");
            String nickname = data.get("name");
            String openid = data.get("openid");
            // The loader stays visible until a callback on this fragment hides it.
            showLoading();
            LoginPresenter.getInstance().WXLogin(headurl, nickname, openid, typeLogin + "", FourFragment.this);

            // only the keys are logged; the values include access tokens
            for (String key : data.keySet()) {
                LogUtil.d("UMAuthListener===成功了==key= " + key);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors and cancels are only logged; the loader is shown only in onComplete, so there
            // is nothing to hide here.
            LogUtil.d("UMAuthListener===失败" + (t.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtil.d("UMAuthListener===取消了");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first; the result is then handed to UMShareAPI so that a QQ/WeChat
        // authorization can report back to authListener.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("FourFragment===onActivityResult");
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Shared failure callback for the presenters: it hides the loader and shows the message it
        // was given.
        hideLoading();
        showToast(errorMsg);

    }

    @Override
    public void ZhuxiaoSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    //请求qq微信登录接口返回
    @Override
    public void onQQWXLogin(UserBean userInfo) {
        // Reply to the QQ/WeChat login. A non-empty uid runs the same sign-in steps as
        // LoginSuccess. Otherwise SetWXQQActivity opens with the login type. A null reply only
        // hides the loader.
        this.hideLoading();
        if (userInfo != null) {
            String uid = userInfo.getUid();
            if (uid != null && uid.length() > 0) {
                //已登录过（uid不等于空）：则返回用户uid,token.
                RequestManager.getInstance().setToken(userInfo.getToken());
                SpUtils.putString("uid", userInfo.getUid());
                id = userInfo.getUid();
                CmApplication.getInstance().setTag(id);
                isLogin = true;
                tv_login.setVisibility(View.GONE);
                ll_user.setVisibility(View.VISIBLE);
                getData();
            } else {
                //未登录过（uid等于空）：则走绑定手机或设置密码

                Intent intent = new Intent(this.mContext, SetWXQQActivity.class);
                // Passes on the login type chosen in LoginWxQQ so the next screen knows which
                // platform was used.
                intent.putExtra("type", typeLogin + "");
                startActivity(intent);
            }
        }
    }

    @Override
    public void onQQWXPhone(UserBean userInfo) {
        // Only hides the loader; the reply is not used here.
        this.hideLoading();
    }
}
