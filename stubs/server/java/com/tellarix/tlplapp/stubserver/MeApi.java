// Backend stand-in (the real backend can't be had here): the Me tab: profile, uploads, phone, rewards, money, my lists.
package com.tellarix.tlplapp.stubserver;

import com.solidfire.gson.JsonElement;
import com.tellarix.tlplapp.stubserver.Store.Article;
import com.tellarix.tlplapp.stubserver.Store.Comment;
import com.tellarix.tlplapp.stubserver.Store.User;
import com.tellarix.tlplapp.stubserver.StubServer.ApiError;
import com.tellarix.tlplapp.stubserver.StubServer.Req;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

class MeApi {

    private final Store st;

    MeApi(StubServer s) {
        st = s.store;
        s.route("/api/Home/my_data", r -> st.userBean(st.user(r, true)));
        s.route("/api/Home/upd_info", r -> {
            User u = st.user(r, true);
            if (!r.f("nickname").isEmpty()) u.nickname = r.f("nickname");
            String avatar = r.f("avatar");
            // An avatar the app built from an upload path (on whatever host) is kept as that path.
            if (avatar.contains("/upload/")) avatar = avatar.substring(avatar.indexOf("/upload/"));
            if (!avatar.isEmpty()) u.avatar = avatar;
            r.msg = "保存成功";
            return st.userBean(u);
        });
        s.route("/api/Home/upload", this::upload);
        s.route("/api/Login/upd_mobile1", r -> {
            User u = st.user(r, true);
            if (!u.mobile.equals(r.f("mobile"))) throw new ApiError(201, "请输入当前绑定的手机号");
            st.checkCode(u.mobile, r.f("code"));
            u.oldPhoneChecked = true;
            r.msg = "验证成功";
            return "";
        });
        s.route("/api/Login/upd_mobile2", r -> {
            User u = st.user(r, true);
            if (!u.oldPhoneChecked) throw new ApiError(201, "请先验证原手机号");
            if (st.byMobile(r.f("mobile")) != null) throw new ApiError(201, "该手机号已注册");
            st.checkCode(r.f("mobile"), r.f("code"));
            u.mobile = r.f("mobile");
            u.oldPhoneChecked = false;
            r.msg = "绑定成功";
            return "";
        });
        s.route("/api/Home/loset", this::delete);
        s.route("/api/Home/about_us", r -> Store.map("contact", st.text("contact")));
        s.route("/api/Home/zhuanfa_callback", this::forwarded);
        s.route("/api/Home/my_zhuanfa", r -> rewards(st.user(r, true), true));
        s.route("/api/Home/my_yq", r -> rewards(st.user(r, true), false));
        s.route("/api/Home/get_money", r -> st.seed.get("withdrawal_options"));
        s.route("/api/Home/get_zfb_wx", r -> {
            User u = st.user(r, true);
            return Store.map("balance", Store.yuan(u.balanceCents), "wx_name", u.payWxName, "zfb", u.zfb);
        });
        s.route("/api/Home/add_tx", this::withdraw);
        s.route("/api/Home/wx_tx", r -> {
            User u = st.user(r, true);
            if (r.f("openid").isEmpty()) throw new ApiError(201, "微信授权失败");
            u.payWxOpenid = r.f("openid");
            u.payWxName = r.f("nickname");
            r.msg = "绑定成功";
            return "";
        });
        s.route("/api/Home/upd_zfb", r -> {
            User u = st.user(r, true);
            if (r.f("zfb").isEmpty() || r.f("zfb_name").isEmpty()) throw new ApiError(201, "请填写支付宝账号和姓名");
            u.zfb = r.f("zfb");
            u.zfbName = r.f("zfb_name");
            r.msg = "绑定成功";
            return "";
        });
        s.route("/api/Home/my_record", r -> Store.page(st.user(r, true).records, r));
        s.route("/api/Home/my_pl", r -> myComments(r, true));
        s.route("/api/Home/pl_my", r -> myComments(r, false));
        s.route("/api/Home/del_pl", r -> {
            User u = st.user(r, true);
            Comment c = st.comments.get(r.f("id"));
            if (c == null || !c.uid.equals(u.uid)) throw new ApiError(201, "评论不存在");
            removeComment(c);
            r.msg = "删除成功";
            return "";
        });
        s.route("/api/Home/my_collection", r -> Store.page(articleRows(st.user(r, true).favourites), r));
        s.route("/api/Home/my_scan", r -> Store.page(articleRows(st.user(r, true).history), r));
        s.route("/api/Home/del_collection", r -> {
            if (st.user(r, true).favourites.remove(r.f("id")) == null) throw new ApiError(201, "收藏不存在");
            r.msg = "已取消收藏";
            return "";
        });
    }

    /** The file part "file", or Base64 text in the field "file"; answers the path served by GET. */
    private Object upload(Req r) {
        byte[] bytes = r.files.get("file");
        if (bytes == null && !r.f("file").isEmpty()) {
            String text = r.f("file");
            bytes = Base64.getMimeDecoder().decode(text.substring(text.indexOf(',') + 1));
        }
        if (bytes == null || bytes.length == 0) throw new ApiError(201, "请选择图片");
        String name = (st.uploads.size() + 1) + (bytes.length > 1 && bytes[1] == 'P' ? ".png" : ".jpg");
        st.uploads.put(name, bytes);
        r.msg = "上传成功";
        return "/upload/" + name;
    }

    private Object delete(Req r) {
        User u = st.user(r, true);
        st.users.remove(u.uid);
        for (Article a : st.articles.values()) a.zanBy.remove(u.uid);
        for (Comment c : new ArrayList<>(st.comments.values())) {
            if (c.uid.equals(u.uid)) removeComment(c); else c.zanBy.remove(u.uid);
        }
        r.msg = "账号已注销";
        return "";
    }

    private void removeComment(Comment c) {
        st.comments.values().removeIf(x -> x == c || c.id.equals(x.rootId));
    }

    /** A Moments share: the forward reward, for at most forward_daily_limit forwards a day. */
    private Object forwarded(Req r) {
        User u = st.user(r, true);
        LocalDate today = LocalDate.now();
        int count = u.forwardsPerDay.getOrDefault(today, 0) + 1;
        u.forwardsPerDay.put(today, count);
        if (count > st.seed.get("forward_daily_limit").getAsInt()) {
            r.msg = "今日转发奖励已领完";
        } else {
            st.credit(u, Store.cents(st.text("forward_reward")), "转发奖励", "1");
            r.msg = "转发成功";
        }
        return "";
    }

    /** Forward earnings with the daily tasks of the last 7 days, newest first; or invite earnings with the invited users. */
    private Object rewards(User u, boolean forwards) {
        List<Map<String, Object>> lst = new ArrayList<>();
        if (forwards) {
            long days = ChronoUnit.DAYS.between(u.created, LocalDate.now()) + 1;
            for (long day = days; day > Math.max(0, days - 7); day--) {
                int n = u.forwardsPerDay.getOrDefault(u.created.plusDays(day - 1), 0);
                lst.add(Store.map("day", day, "time1", n >= 1 ? 1 : 0, "time2", n >= 2 ? 1 : 0, "time3", n >= 3 ? 1 : 0));
            }
        } else {
            for (String uid : Store.newestFirst(u.invited)) lst.add(Store.map("nickname", st.nickname(uid), "avatar", st.avatar(uid)));
        }
        return Store.map("zhuanfamoney", Store.yuan(u.forwardCents), "yqmoney", Store.yuan(u.inviteCents),
                "yqcode", u.yqcode, "lst", lst);
    }

    /** tx_type "2" WeChat, "1" Alipay; the option's amount must be bound to an account and within the balance. */
    private Object withdraw(Req r) {
        User u = st.user(r, true);
        String money = null;
        for (JsonElement e : st.seed.getAsJsonArray("withdrawal_options")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.f("id"))) money = e.getAsJsonObject().get("money").getAsString();
        }
        if (money == null) throw new ApiError(201, "请选择提现金额");
        boolean wx = "2".equals(r.f("tx_type"));
        if (wx ? u.payWxOpenid == null : u.zfb.isEmpty()) throw new ApiError(201, wx ? "请先绑定微信" : "请先绑定支付宝");
        long cents = Store.cents(money);
        if (cents > u.balanceCents) throw new ApiError(201, "余额不足，无法提现");
        u.balanceCents -= cents;
        u.records.addFirst(Store.map("createtime", Store.now(), "name", wx ? "提现到微信" : "提现到支付宝", "money", money, "type", "3"));
        r.msg = "提现申请已提交";
        return "";
    }

    /** my_pl: the user's comments and replies; pl_my: others' replies to them (no status: not deletable). */
    private Object myComments(Req r, boolean mine) {
        User u = st.user(r, true);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Comment c : Store.newestFirst(st.comments.values())) {
            if (mine ? !c.uid.equals(u.uid) : !u.uid.equals(c.toUid) || c.uid.equals(u.uid)) continue;
            Map<String, Object> row = Store.map("id", c.id, "content", c.content, "nickname", st.nickname(c.uid),
                    "avatar", st.avatar(c.uid), "zan_num", String.valueOf(c.zanBy.size()), "createtime", c.createtime,
                    "type", c.type, "information_id", c.articleId);
            if (mine) row.put("status", "1");
            rows.add(row);
        }
        return Store.page(rows, r);
    }

    /** Favourites or history rows, newest first; del_id is what del_collection takes. */
    private List<Map<String, Object>> articleRows(Map<String, String> entries) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : Store.newestFirst(entries.keySet())) {
            Article a = st.articles.get(id);
            int pl = st.commentCount(id);
            rows.add(Store.map("id", id, "del_id", id, "type", entries.get(id), "name", a.name, "createtime", a.createtime,
                    "comment", pl, "num", pl, "image", st.abs(a.image)));
        }
        return rows;
    }
}
