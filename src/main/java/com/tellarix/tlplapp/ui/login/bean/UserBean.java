/*
 * The account data the backend returns; every value, the money amounts included, is a string.
 */
package com.tellarix.tlplapp.ui.login.bean;

/**
 * The account as the login, register and profile endpoints answer it.
 */
public class UserBean {
    private String uid;
    /**
     * CmApplication.setUserInfo stores this token and passes it to RequestManager, so it goes with
     * later requests.
     */
    private String token;
    private String avatar;
    private String nickname;
    private String yqcode;
    private String zhuanfamoney;
    private String yqmoney;
    private String balance;
    /**
     * setUserInfo saves this under AppConfig.PHONE.
     */
    private String mobile;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getYqcode() {
        return yqcode;
    }

    public String getZhuanfamoney() {
        return zhuanfamoney;
    }

    public String getYqmoney() {
        return yqmoney;
    }

    public String getBalance() {
        return balance;
    }

    public String getMobile() {
        return mobile;
    }
}
