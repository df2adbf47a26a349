// Backend stand-in (the real backend can't be had here): the in-memory state, seeded from stubs/server/resources/stubserver/seed.json.
package com.tellarix.tlplapp.stubserver;

import com.solidfire.gson.Gson;
import com.solidfire.gson.JsonObject;
import com.solidfire.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** State of the stand-in. Every handler runs while holding this object's lock. */
class Store {

    /** An article or an ad row (is_adv "1"); one table for the column feeds and the topics. */
    static class Article {
        String id, cate_id, name, image, video, links, createtime, content, ad;
        String is_adv = "0";
        int views;
        final Set<String> zanBy = new HashSet<>();
    }

    static class Topic {
        String id, name, image;
        List<String> articles = new ArrayList<>();
    }

    static class Comment {
        String id, articleId, type, uid, content, createtime, rootId, toUid;
        final Set<String> zanBy = new HashSet<>();
    }

    static class User {
        String uid, token, mobile, pass = "", nickname, avatar, yqcode, qqOpenid, wxOpenid;
        String payWxOpenid, payWxName = "", zfb = "", zfbName = "";
        long forwardCents, inviteCents, balanceCents;
        boolean oldPhoneChecked;
        LocalDate created = LocalDate.now();
        /** Favourites and history: article id -> "1" (news path) or "2" (topic path), newest last. */
        final LinkedHashMap<String, String> favourites = new LinkedHashMap<>();
        final LinkedHashMap<String, String> history = new LinkedHashMap<>();
        final Map<LocalDate, Integer> forwardsPerDay = new HashMap<>();
        final List<String> invited = new ArrayList<>();
        final LinkedList<Map<String, Object>> records = new LinkedList<>();
    }

    final JsonObject seed;
    String base = "";
    final Map<String, Article> articles = new LinkedHashMap<>();
    final Map<String, Topic> topics = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    /** Pending SMS codes (removed when used) and the last code made per phone. */
    final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();
    /** QQ / WeChat profiles from wx_login not yet bound to a phone: "type:openid" -> {nickname, avatar}. */
    final Map<String, String[]> pendingProfiles = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private int nextUid = 1001, nextComment = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        Gson gson = new Gson();
        List<Article> list = gson.fromJson(seed.get("articles"), new TypeToken<List<Article>>() {}.getType());
        for (Article a : list) articles.put(a.id, a);
        List<Topic> tl = gson.fromJson(seed.get("topics"), new TypeToken<List<Topic>>() {}.getType());
        for (Topic t : tl) topics.put(t.id, t);
        for (com.solidfire.gson.JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("mobile").getAsString());
            u.pass = o.get("pass").getAsString();
            u.nickname = o.get("nickname").getAsString();
        }
    }

    String text(String key) {
        return seed.get(key).getAsString();
    }

    /** Paths in the seed and in stored data become absolute URLs to this server. */
    String abs(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    Article article(String id) {
        Article a = articles.get(id);
        if (a == null) throw new StubServer.ApiError(201, "文章不存在");
        return a;
    }

    // ---- users

    User newUser(String mobile) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        u.mobile = mobile;
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.avatar = "/img/avatar.png";
        u.yqcode = "TL" + u.uid;
        users.put(u.uid, u);
        return u;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    /** The user a request speaks for: its uid field where it sends one, else its token header. */
    User user(StubServer.Req r, boolean required) {
        User u = null;
        if (r.f.containsKey("uid")) {
            u = users.get(r.f("uid"));
        } else if (r.token != null) {
            for (User x : users.values()) if (x.token.equals(r.token)) u = x;
        }
        if (u == null && required) throw new StubServer.ApiError(201, "请先登录");
        return u;
    }

    Map<String, Object> userBean(User u) {
        return map("uid", u.uid, "token", u.token, "mobile", u.mobile, "nickname", u.nickname,
                "avatar", abs(u.avatar), "yqcode", u.yqcode, "zhuanfamoney", yuan(u.forwardCents),
                "yqmoney", yuan(u.inviteCents), "balance", yuan(u.balanceCents));
    }

    String nickname(String uid) {
        User u = users.get(uid);
        return u == null ? "已注销用户" : u.nickname;
    }

    String avatar(String uid) {
        User u = users.get(uid);
        return abs(u == null ? "/img/avatar.png" : u.avatar);
    }

    // ---- SMS codes

    String sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new StubServer.ApiError(201, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        lastCodes.put(mobile, code);
        System.out.println("[stub-server] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** A code is good once: the right one is used up, a wrong one refused. */
    void checkCode(String mobile, String code) {
        if (code == null || code.isEmpty()) throw new StubServer.ApiError(201, "请输入验证码");
        if (!code.equals(codes.get(mobile))) throw new StubServer.ApiError(201, "验证码错误");
        codes.remove(mobile);
    }

    // ---- money

    static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    static long cents(String yuan) {
        return Math.round(Double.parseDouble(yuan) * 100);
    }

    void credit(User u, long cents, String name, String type) {
        u.balanceCents += cents;
        if ("1".equals(type)) u.forwardCents += cents; else if ("2".equals(type)) u.inviteCents += cents;
        u.records.addFirst(map("createtime", now(), "name", name, "money", yuan(cents), "type", type));
    }

    // ---- comments

    Comment addComment(String articleId, String type, User u, String content, Comment target) {
        if (content == null || content.trim().isEmpty()) throw new StubServer.ApiError(201, "评论内容不能为空");
        Comment c = new Comment();
        c.id = String.valueOf(nextComment++);
        c.articleId = articleId;
        c.type = type;
        c.uid = u.uid;
        c.content = content;
        c.createtime = now();
        if (target != null) {
            c.rootId = target.rootId == null ? target.id : target.rootId;
            c.toUid = target.uid;
        }
        comments.put(c.id, c);
        return c;
    }

    int commentCount(String articleId) {
        int n = 0;
        for (Comment c : comments.values()) if (c.articleId.equals(articleId)) n++;
        return n;
    }

    // ---- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of a list by the request's page and page_size (or page_count), 10 a page by default. */
    static <T> List<T> page(List<T> all, StubServer.Req r) {
        int page = Math.max(1, r.i("page", 1));
        int size = Math.max(1, r.i("page_size", r.i("page_count", 10)));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<T> newestFirst(Iterable<T> items) {
        LinkedList<T> out = new LinkedList<>();
        for (T t : items) out.addFirst(t);
        return out;
    }
}
