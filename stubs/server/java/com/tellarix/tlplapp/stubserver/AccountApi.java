// Backend stand-in (the real backend can't be had here): accounts, codes, sign-in, documents, version, splash.
package com.tellarix.tlplapp.stubserver;

import com.solidfire.gson.JsonObject;
import com.tellarix.tlplapp.stubserver.Store.User;
import com.tellarix.tlplapp.stubserver.StubServer.ApiError;
import com.tellarix.tlplapp.stubserver.StubServer.Req;

class AccountApi {

    private final Store st;

    AccountApi(StubServer s) {
        st = s.store;
        s.route("/api/Login/message_new", r -> {
            st.sendCode(r.f("mobile"));
            r.msg = "验证码已发送";
            return "";
        });
        s.route("/api/Login/login", this::login);
        s.route("/api/Login/mobile_register", this::register);
        s.route("/api/Login/find_password", r -> {
            User u = registered(r.f("mobile"));
            st.checkCode(u.mobile, r.f("code"));
            u.pass = password(r.f("pass"));
            r.msg = "修改成功";
            return "";
        });
        s.route("/api/Login/upd_loginpwd", r -> {
            User u = st.user(r, true);
            if (u.pass.isEmpty() || !u.pass.equals(r.f("pass"))) throw new ApiError(201, "原密码错误");
            u.pass = password(r.f("newpass"));
            r.msg = "修改成功";
            return "";
        });
        s.route("/api/Login/login_phone", r -> st.userBean(registered(r.f("mobile"))));
        s.route("/api/Login/jgget_phone", this::oneClick);
        s.route("/api/Login/wx_login", this::wxLogin);
        s.route("/api/Login/bd_mobile", this::bindMobile);
        s.route("/api/Home/user_xy", r -> Store.map("content", st.text("2".equals(r.f("type")) ? "privacy" : "agreement")));
        s.route("/api/Home/guanggao", r -> st.text("ad_cooperation"));
        s.route("/api/Home/get_rule", r -> Store.map("rule1", st.text("forward_rule"), "rule2", st.text("invite_rule")));
        s.route("/api/Home/get_homepage", r -> st.abs(st.text("splash")));
        s.route("/api/Home/version_sj", r -> {
            JsonObject v = st.seed.getAsJsonObject("version");
            return Store.map("version", v.get("version").getAsInt(), "is_update", v.get("is_update").getAsInt(),
                    "url", st.abs(v.get("url").getAsString()));
        });
    }

    /** An unknown phone answers 205, which sends the app to registration. */
    private User registered(String mobile) {
        User u = st.byMobile(mobile);
        if (u == null) throw new ApiError(205, "该手机号未注册，请先注册");
        return u;
    }

    private static String password(String pass) {
        if (pass.isEmpty()) throw new ApiError(201, "请输入密码");
        return pass;
    }

    /** Code login when a code is sent, else password login. */
    private Object login(Req r) {
        User u = registered(r.f("mobile"));
        if (!r.f("code").isEmpty()) {
            st.checkCode(u.mobile, r.f("code"));
        } else if (u.pass.isEmpty() || !u.pass.equals(r.f("pass"))) {
            throw new ApiError(201, "密码错误");
        }
        r.msg = "登录成功";
        return st.userBean(u);
    }

    /** Registration; an invite code credits its owner the invite reward. */
    private Object register(Req r) {
        String mobile = r.f("mobile");
        if (st.byMobile(mobile) != null) throw new ApiError(201, "该手机号已注册");
        User inviter = null;
        if (!r.f("yqcode").isEmpty()) {
            for (User x : st.users.values()) if (x.yqcode.equalsIgnoreCase(r.f("yqcode"))) inviter = x;
            if (inviter == null) throw new ApiError(201, "邀请码不存在");
        }
        st.checkCode(mobile, r.f("code"));
        User u = st.newUser(mobile);
        u.pass = password(r.f("pass"));
        if (inviter != null) {
            inviter.invited.add(u.uid);
            st.credit(inviter, Store.cents(st.text("invite_reward")), "邀请好友奖励", "2");
        }
        r.msg = "注册成功";
        return st.userBean(u);
    }

    /** The JVerification stand-in's token carries the number: "jv-<number>"; a new number gets an account. */
    private Object oneClick(Req r) {
        String token = r.f("token");
        String mobile = token.startsWith("jv-") ? token.substring(3) : "";
        if (!mobile.matches("1\\d{10}")) throw new ApiError(201, "一键登录认证失败");
        User u = st.byMobile(mobile);
        return st.userBean(u != null ? u : st.newUser(mobile));
    }

    private User byOpenid(String type, String openid) {
        for (User u : st.users.values()) if (openid.equals("1".equals(type) ? u.qqOpenid : u.wxOpenid)) return u;
        return null;
    }

    /** type "1" QQ, "2" WeChat; an openid not yet bound answers an empty uid. */
    private Object wxLogin(Req r) {
        String type = r.f("type"), openid = r.f("openid");
        if (openid.isEmpty() || !(type.equals("1") || type.equals("2"))) throw new ApiError(201, "授权信息缺失");
        User u = byOpenid(type, openid);
        if (u != null) return st.userBean(u);
        st.pendingProfiles.put(type + ":" + openid, new String[]{r.f("nickname"), r.f("avatar")});
        r.msg = "请绑定手机号";
        return Store.map("uid", "", "token", "");
    }

    /** Binds a QQ (qqid) or WeChat (openid) account to a phone, making an account for a new phone. */
    private Object bindMobile(Req r) {
        boolean qq = !r.f("qqid").isEmpty();
        String type = qq ? "1" : "2", openid = qq ? r.f("qqid") : r.f("openid");
        if (openid.isEmpty()) throw new ApiError(201, "授权信息缺失");
        String mobile = r.f("mobile");
        st.checkCode(mobile, r.f("code"));
        User u = st.byMobile(mobile);
        String bound = u == null ? null : qq ? u.qqOpenid : u.wxOpenid;
        if (bound != null && !bound.equals(openid)) throw new ApiError(201, qq ? "该手机号已绑定其他QQ" : "该手机号已绑定其他微信");
        if (u == null) {
            u = st.newUser(mobile);
            String[] profile = st.pendingProfiles.remove(type + ":" + openid);
            if (profile != null && !profile[0].isEmpty()) u.nickname = profile[0];
            if (profile != null && !profile[1].isEmpty()) u.avatar = profile[1];
        }
        if (qq) u.qqOpenid = openid; else u.wxOpenid = openid;
        r.msg = "绑定成功";
        return st.userBean(u);
    }
}
