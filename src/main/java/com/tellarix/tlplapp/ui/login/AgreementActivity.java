/*
 * Shows one of several text documents in a web view, chosen by the "type" extra: advertising
 * cooperation, forwarding reward rules, invite rules, privacy policy or user agreement. initView
 * first configures the web view, then sets the title and asks LoginPresenter for the matching
 * content. The presenter answers through one of the IAgreementViewer callbacks, which hide the
 * loading indicator and load the returned HTML. The type field is kept because GuiZheSuccess reads
 * it again to pick which rule text to show, and the back key walks the web history before closing
 * the screen.
 */
package com.tellarix.tlplapp.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.MainEvent;
import com.tellarix.tlplapp.ui.login.bean.AgreementBean;
import com.tellarix.tlplapp.ui.login.bean.GuiZheBean;
import com.tellarix.tlplapp.ui.login.presenter.LoginPresenter;
import com.tellarix.tlplapp.ui.login.viewer.IAgreementViewer;
import com.tellarix.tlplapp.utils.HookMacAddressUtils;
import com.tellarix.tlplapp.widget.SimpleWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgreementActivity extends BaseActivity implements IAgreementViewer {


    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.wv_all)
    public SimpleWebView wvAll;

    int themColor= R.color.white;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_agreement;
    }


    /**
     * Value of the "type" extra, read once in initView. When the extra is absent it is null, which
     * falls through to the user agreement, and GuiZheSuccess reads it again when the response
     * arrives.
     */
    private String type;

    private long currentTimeMillis;
    @Override
    public void initView() {
        HookMacAddressUtils.hookMacAddress("Z-AgreementActivity",this);
        setStatusBar(themColor,true);
        //注册事件
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        initDetailsH5();
        // Types "2" and "3" send the same GuiZhe request and differ only in GuiZheSuccess, where
        // type "3" shows getRule2(). Any other value, including null or "5", reaches the final
        // else and requests agreement "1".
        if (type!=null&&type.equals("1")){
            tv_title.setText("广告合作");
            showLoading();
            LoginPresenter.getInstance().GuangGao(this);
        }else if (type!=null&&type.equals("2")){
            tv_title.setText("转发奖励规则");
            showLoading();
            LoginPresenter.getInstance().GuiZhe(this);
        }else if (type!=null&&type.equals("3")) {
            tv_title.setText("邀请好友规则");
            showLoading();
            LoginPresenter.getInstance().GuiZhe(this);
        }else if (type!=null&&type.equals("4")) {
            tv_title.setText("隐私政策");
            showLoading();
            // Privacy policy and user agreement share one request, told apart by the "2" or "1"
            // argument, and both answer through AgreementSuccess.
            LoginPresenter.getInstance().Agreement("2",this);

        }else{
                tv_title.setText("用户协议");
                showLoading();
            LoginPresenter.getInstance().Agreement("1",this);

        }

    }





    @OnClick({R.id.tv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;

        }
    }

    /**
     * Enables JavaScript, zoom, file access and automatic image loading for the loaded HTML, and
     * LOAD_NO_CACHE makes every load bypass the cache.
     */
    private void initDetailsH5() {
        WebSettings settings = wvAll.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //设置可以支持缩放
        settings.setBuiltInZoomControls(true);
        //启用js脚本
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setSupportZoom(true);
        settings.supportMultipleWindows();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);



    }

    @Override
    public void AgreementSuccess(AgreementBean msg) {
        // Loading is hidden even when msg is null, so a null result leaves an empty page rather
        // than a spinner.
        hideLoading();
        if (msg!=null){
            wvAll.loadDataWithBaseURL(null, msg.getContent(), "text/html", "UTF-8", null);
        }

    }

    @Override
    public void GuangGaoSuccess(String msg) {
        hideLoading();
        if (msg!=null){
            wvAll.loadDataWithBaseURL(null, msg, "text/html", "UTF-8", null);
        }

    }

    @Override
    public void GuiZheSuccess(GuiZheBean msg) {
        hideLoading();
        // Both rule texts arrive in one GuiZheBean. The chosen one is wrapped in a paragraph with
        // a 32px font before loading, and a null bean only clears the spinner.
        if (msg!=null){
            //type 2 是转发奖励，其余是邀请好友
            if (type!=null&&type.equals("2")){
                String htmlData = "<p><span style=\"font-size:32px;\">" + msg.getRule1()+ "</span></p>";
                wvAll.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            }else{
                String htmlData = "<p><span style=\"font-size:32px;\">" + msg.getRule2()+ "</span></p>";
                wvAll.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            }


        }

    }



    /**
     * 事件回调
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
    }

    /**
     * 上传回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The superclass runs first so BaseActivity still receives every result, and only request
        // codes 100 and 101 are handled here.
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes answer the web view's pending file chooser. 100 returns the picked file's
        // Uri, and 101 returns photoURI once a photo was taken. Passing null reports that nothing
        // was chosen.
        switch (requestCode) {
            case 100:
                if (wvAll.filePathCallback != null) {
                    if (data != null && data.getData() != null) {
                        wvAll.filePathCallback.onReceiveValue(new Uri[]{data.getData()});
                    } else {
                        wvAll.filePathCallback.onReceiveValue(null);
                    }
                }
                break;
            case 101:
                // Unlike case 100, this checks resultCode, so a cancelled camera activity reports
                // null even when photoURI was prepared.
                if (resultCode == RESULT_OK && wvAll.photoURI != null) {
                    wvAll.filePathCallback.onReceiveValue(new Uri[]{wvAll.photoURI});
                } else {
                    wvAll.filePathCallback.onReceiveValue(null);
                }
                break;
        }
    }

    /**
     * 返回按钮事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 改写物理按键——返回的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The loading dialog is a static field on SimpleWebView, shared across instances, so
            // it is dismissed before navigating back or leaving.
            if (SimpleWebView.loadingDialog!=null){
                SimpleWebView.loadingDialog.dismiss();
            }
            // Back first steps through the web view's own history and finishes only when there is
            // none. Both paths return true, so the superclass never sees this key.
            if (wvAll != null && wvAll.canGoBack()) {
                wvAll.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the web view along with the activity and turns JavaScript on again at each
        // resume.
        wvAll.onResume();
        wvAll.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        wvAll.onPause();
        wvAll.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Shared error callback for every presenter request: it clears the spinner and toasts the
        // message, and leaves the current page unchanged.
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        // Undoes the EventBus registration made in initView and closes the static SimpleWebView
        // dialog so it does not outlive this screen.
        super.onDestroy();
        //注销事件
        EventBus.getDefault().unregister(this);
        if (SimpleWebView.loadingDialog!=null){
            SimpleWebView.loadingDialog.dismiss();
        }

    }

}
