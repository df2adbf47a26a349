package com.tellarix.tlplapp;

import android.app.Application;
import android.text.TextUtils;

import com.tellarix.requestlib.RequestManager;
import com.tellarix.tlplapp.config.AppConfig;
import com.tellarix.tlplapp.config.UrlConfig;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.utils.SpUtils;
import com.umeng.socialize.UMShareAPI;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

/**
 * The application: hands RequestManager its context, base URL and the stored token, and starts the
 * push, one-click sign-in and share services once the user has agreed to the privacy terms.
 */
public class CmApplication extends Application {

    private static CmApplication instance;
    private boolean servicesStarted;

    public static CmApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RequestManager.context = this;
        // The system property points the app at another backend (the start and the tests use it).
        RequestManager.getInstance().setBaseUrl(System.getProperty("tlplapp.base_url", UrlConfig.BASE_URL));
        RequestManager.getInstance().setToken(SpUtils.getString(AppConfig.TOKEN, ""));
        if ("同意".equals(SpUtils.getString(AppConfig.Permissions, ""))) {
            BpApplicationinit();
        }
    }

    /**
     * Starts the third-party services; runs only after consent, once per process.
     */
    public void BpApplicationinit() {
        if (servicesStarted) {
            return;
        }
        servicesStarted = true;
        JPushInterface.init(this);
        JVerificationInterface.init(this);
        UMShareAPI.get(this);
    }

    /**
     * The push alias and the stored token follow the logged-in uid ("" when logged out), whichever
     * screen logged in.
     */
    public void setTag(String uid) {
        JPushInterface.setAlias(this, 1, uid);
        SpUtils.putString(AppConfig.TOKEN, TextUtils.isEmpty(uid) ? "" : RequestManager.getInstance().getToken());
    }

    public void setUserInfo(UserBean userBean) {
        SpUtils.putString(AppConfig.UID, userBean.getUid());
        SpUtils.putString(AppConfig.TOKEN, userBean.getToken());
        SpUtils.putString(AppConfig.PHONE, userBean.getMobile());
        RequestManager.getInstance().setToken(userBean.getToken());
    }
}
