/*
 * A login sheet that records agreement consent and then starts a login for whichever host created
 * it. The chosen constructor sets exactly one of three host references. Every login branch checks
 * them in the same order (fragment, detail activity, comment activity) and calls that host's
 * getphonelogin, LoginWxQQ or showToast. With a known phone, onCreate shows it masked and tv_login
 * hands it to the host as mode 1. Without one, onCreate installs the SDK authorization page style
 * and tv_login runs JVerification loginAuth, passing the result to the host as mode 2.
 */
package com.tellarix.tlplapp.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourFragment;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.PinglunActivity;
import com.tellarix.tlplapp.ui.login.AgreementActivity;
import com.tellarix.tlplapp.ui.login.LoginActivity;

import org.json.JSONObject;

public class DialogLogin extends Dialog {

    /**
     * Activity used to start activities, show toasts, read resources and serve as the SDK context.
     */
    private BaseActivity context;
    /**
     * Host references: only the one given to the constructor is non-null, and each dispatch falls
     * through to mPinglunActivity when the other two are null.
     */
    FourFragment mFourFragment;
    GraphicDetailActivity mGraphicDetailActivity;
    PinglunActivity mPinglunActivity;
    /**
     * Number already known for this device; null or empty selects the SDK one-tap path instead of
     * direct phone login.
     */
    private String phone;
    @BindView(R.id.tv_close)
    TextView tv_close;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_changephone)
    TextView tv_changephone;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    /**
     * Display size in pixels, filled in by getDialogLandscapeConfig before conversion to dp.
     */
    private int winWidth, winHeight;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.ck_xieyi)
    TextView ck_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_yishi)
    TextView tv_yishi;
    /**
     * Consent flag: 0 until ll_xieyi is tapped, then toggles between 1 and 0; tv_login, tv_wx and
     * tv_qq refuse to proceed while it is 0.
     */
    private int check=0;

    /**
     * All three constructors store the same activity and phone and set one host each, so the host
     * type decides where login results are delivered.
     */
    public DialogLogin(BaseActivity context, int theme, String phone,FourFragment f) {
        super(context, theme);
        this.context = context;
        this.phone = phone;
        mFourFragment =f;
    }
    public DialogLogin(BaseActivity context, int theme, String phone,GraphicDetailActivity f) {
        super(context, theme);
        this.context = context;
        this.phone = phone;
        mGraphicDetailActivity =f;
    }
    public DialogLogin(BaseActivity context, int theme, String phone,PinglunActivity f) {
        super(context, theme);
        this.context = context;
        this.phone = phone;
        mPinglunActivity =f;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        // Binding has to follow setContentView because the bound views are looked up in the
        // inflated layout; it also attaches onClick to the clickable views.
        ButterKnife.bind(this);


        // The window is made full-width and pinned to the bottom edge with zero vertical offset,
        // so the dialog appears as a bottom sheet.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.y=0;
//设置显示位置
        window.setAttributes(wl);

        // Masks the middle digits by keeping characters 0–2 and everything from index 7 on, e.g.
        // "12345678901" becomes "123****8901"; the code expects at least 7 characters.
        if (phone!=null&&phone.length()>0){
            String pp="";
            if (phone!=null){
                 pp=phone.substring(0,3)+"****"+phone.substring(7,phone.length());
            }
            tv_phone.setText(pp);
        }else {
            //设置授权界面样式
            JVerificationInterface.setCustomUIWithConfig(getDialogLandscapeConfig());
        }
    }

    /**
     * Single handler for every clickable view; the generated DialogLogin_ViewBinding routes their
     * clicks here.
     */
    @OnClick({R.id.tv_changephone, R.id.tv_login, R.id.tv_close, R.id.ll_xieyi,R.id.tv_qq,R.id.tv_wx,R.id.tv_xieyi,R.id.tv_yishi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_changephone:
                this.dismiss();
                context.startActivity(new Intent(context, LoginActivity.class));
                break;
            case R.id.tv_close:
                this.dismiss();
                break;
            case R.id.ll_xieyi:
                // The consent indicator shows a mipmap background when accepted and a transparent
                // one when not.
                if (check==0){
                    check=1;
                    ck_xieyi.setBackground(context.getResources().getDrawable(R.mipmap.a29));
                }else {
                    check=0;
                    ck_xieyi.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                }
                break;
            case R.id.tv_login:
                // Without consent only a toast is shown and the dialog stays open.
                if (check==0){
                    context.showToast("请阅读同意《用户条款》和《隐私协议》");
                    return;
                }
                // Direct login passes the raw phone number to the host with mode 1, then closes
                // the dialog.
                if (phone!=null&&phone.length()>0){
                    if (mFourFragment!=null){
                        mFourFragment.getphonelogin(1,phone);
                    }else if (mGraphicDetailActivity!=null){
                        mGraphicDetailActivity.getphonelogin(1,phone);
                    }else {
                        mPinglunActivity.getphonelogin(1,phone);
                    }
                    this.dismiss();
                }else {
                    // The dialog closes before the SDK availability check, so it is already gone
                    // when the alert or the authorization page appears.
                    this.dismiss();
                    if (!JVerificationInterface.checkVerifyEnable(context)) {
                        new AlertDialog.Builder(context).setTitle("登录认证").setMessage("当前网络环境不支持认证").create().show();
                        return;
                    }

                    // The authorization page finishes itself after login, and the request times
                    // out after 30 000 ms; page events are only logged.
                    LoginSettings settings = new LoginSettings();
                    settings.setAutoFinish(true);//设置登录完成后是否自动关闭授权页
                    settings.setTimeout(30*1000);//设置超时时间，毫秒为单位
                    settings.setAuthPageEventListener(new AuthPageEventListener() {
                        @Override
                        public void onEvent(int cmd, String msg) {
                            Log.d("hanshuai", "cmd=" + cmd + ", msg=" + msg);
                        }
                    });

                    // The result arrives in this callback. Code 6000 passes the returned content
                    // to the host as mode 2, and any other code shows content as a toast on the
                    // host.
                    JVerificationInterface.loginAuth(context, settings, new VerifyListener() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onResult(final int code, final String content, final String operator, JSONObject jsonObject) {
                            Log.d("5555", "[" + code + "]loginAuth operatorReturn=" + jsonObject);
                            if (code == 6000) {
                                Log.d("hanshuai", "code=" + code + " ,operator=" + jsonObject);
                                if (mFourFragment!=null){
                                    mFourFragment.getphonelogin(2,content);
                                }else if (mGraphicDetailActivity!=null){
                                    mGraphicDetailActivity.getphonelogin(2,content);
                                }else {
                                    mPinglunActivity.getphonelogin(2,content);
                                }
                            } else {
                                Log.d("hanshuai", "code=" + code + ", message=" + content );
                                if (mFourFragment!=null){
                                    mFourFragment.showToast(content);
                                }else if (mGraphicDetailActivity!=null){
                                    mGraphicDetailActivity.showToast(content);
                                }else {
                                    mPinglunActivity.showToast(content);
                                }
                            }
                        }
                    });
                }
                break;

            // The host's LoginWxQQ receives "2" here and "1" in the tv_qq branch; both branches
            // require consent and dismiss the dialog afterwards.
            case R.id.tv_wx://微信登录
                if (check==0){
                    context.showToast("请阅读同意《用户条款》和《隐私协议》");
                    return;
                }
                if (mFourFragment!=null){
                    mFourFragment.LoginWxQQ("2");
                }else if (mGraphicDetailActivity!=null){
                    mGraphicDetailActivity.LoginWxQQ("2");
                }else {
                    mPinglunActivity.LoginWxQQ("2");
                }
                this.dismiss();
                break;
            case R.id.tv_qq://QQ登录
                if (check==0){
                    context.showToast("请阅读同意《用户条款》和《隐私协议》");
                    return;
                }
                if (mFourFragment!=null){
                    mFourFragment.LoginWxQQ("1");
                }else if (mGraphicDetailActivity!=null){
                    mGraphicDetailActivity.LoginWxQQ("1");
                }else {
                    mPinglunActivity.LoginWxQQ("1");
                }

                this.dismiss();
                break;
            // Both open AgreementActivity: tv_yishi adds the extra type "4", and tv_xieyi sends no
            // extra.
            case R.id.tv_xieyi:
                context.startActivity(new Intent(context, AgreementActivity.class));
                break;
            case R.id.tv_yishi:
                context.startActivity(new Intent(context, AgreementActivity.class).putExtra("type","4"));
                break;
        }
    }


    /**
     * Builds a dialog-style authorization page as wide as the display and half its height, both in
     * dp. It adds a custom row at the top-left and an image at the top-right. E.g. a 1080×2340 px
     * display at density 3.0 gives a 360×390 dp dialog.
     */
    @SuppressLint("WrongConstant")
    private JVerifyUIConfig getDialogLandscapeConfig() {
        // The display is read from the host's activity window, using the same host order as the
        // click branches.
        Display d =null;
        if (mFourFragment!=null){
            d = mFourFragment.getActivity().getWindowManager().getDefaultDisplay();
        }else if (mGraphicDetailActivity!=null){
            d = mGraphicDetailActivity.getWindowManager().getDefaultDisplay();
        }else {
            d = mPinglunActivity.getWindowManager().getDefaultDisplay();
        }

        winHeight = d.getHeight();
        winWidth = d.getWidth();
        int dialogWidth = px2dip(context,winWidth);
        int dialogHeight = px2dip(context,winHeight) / 2;

        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme(dialogWidth, dialogHeight, 0, 0, true);
        builder.setLogoHidden(true);
        // Vertical offsets of 104, 135 and 161 stack the number, the slogan and the login button
        // from top to bottom.
        builder.setNumFieldOffsetY(104)
                .setNumberColor(0xFF000000);
        builder.setNumberSize(22);
        builder.setSloganOffsetY(135)
                .setSloganTextColor(0xffd0d0d9);
        builder.setLogBtnOffsetY(161);
        builder.setPrivacyOffsetY(15);
        builder.setCheckedImgPath("cb_chosen");
        builder.setUncheckedImgPath("cb_unchosen");
        builder.setNumberColor(0xff222328);
        builder.setLogBtnImgPath("selector_btn_normal");//设置登录按钮图片
        // The page's privacy checkbox starts unchecked.
        builder.setPrivacyState(false);
        builder.setLogBtnText("一键登录");
        builder.setLogBtnHeight(44);//设置登录按钮高度
        builder.setLogBtnWidth(250);//设置登录按钮宽度
        builder.setAppPrivacyColor(0xffbbbcc5, 0xff8998ff);
        builder.setPrivacyText("请阅读勾选同意《", "》\n并授权同路评论获取本机号码");
        builder.setPrivacyTextSize(30);
        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyCheckboxSize(20);//设置隐私条款复选框的大小
        builder.setPrivacyCheckboxInCenter(false);//设置隐私条款复选框是否相对于文本居中
        builder.setPrivacyTextCenterGravity(true);//设置隐私条款文本对齐方式
        builder.setPrivacyOffsetX(37);
        builder.setPrivacyTextSize(10);

        // Top-left custom row holding a red box image followed by an empty bold text, placed 20 dp
        // from the left and 15 dp from the top.
        LinearLayout layout2 = new LinearLayout(context);
        RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParam2.setMargins(dp2Pix(context,20), dp2Pix(context,15), 0, 0);
        layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
        layoutParam2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        layout2.setLayoutParams(layoutParam2);
        ImageView checkBox = new ImageView(context);
        checkBox.setImageResource(R.drawable.ashape_red_box_20);
        TextView textView = new TextView(context);
        textView.setText("");
        textView.setTextSize(19);
        textView.setTextColor(0xff000000);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        LinearLayout.LayoutParams checkParam = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        checkParam.setMargins(0, 0, dp2Pix(context, 6), 0);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, 0, dp2Pix(context, 4), 0);
        layout2.addView(checkBox,checkParam);
        layout2.addView(textView, textParams);
        // The row is added without a click listener.
        builder.addCustomView(layout2, false, null);

        // Top-right image, inset 10 dp from the top and the right edge.
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0,  dp2Pix(context,10),dp2Pix(context,10), 0);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
        imageView.setLayoutParams(layoutParam);
        imageView.setImageResource(R.mipmap.f14);
        //添加关闭页面的自定义控件
        builder.addCustomView(imageView, true, null);

        return  builder.build();
    }
    /**
     * Converts dp to pixels, rounding to nearest, e.g. 20 dp at density 3.0 gives (int)60.5 = 60.
     * If reading the density throws, the dp value is returned unchanged.
     */
    private int dp2Pix(Context context, float dpValue) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;

            return (int)(dpValue * scale + 0.5F);
        } catch (Exception e) {
            return (int)dpValue;
        }
    }
    /**
     * Reverse conversion with the same rounding, e.g. 1080 px at density 3.0 gives (int)360.5 =
     * 360.
     */
    private int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
