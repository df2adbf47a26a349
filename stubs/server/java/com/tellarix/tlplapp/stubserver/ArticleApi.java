// Backend stand-in (the real backend can't be had here): article detail, likes, favourites, comments and replies.
package com.tellarix.tlplapp.stubserver;

import com.tellarix.tlplapp.stubserver.Store.Article;
import com.tellarix.tlplapp.stubserver.Store.Comment;
import com.tellarix.tlplapp.stubserver.Store.User;
import com.tellarix.tlplapp.stubserver.StubServer.ApiError;
import com.tellarix.tlplapp.stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The news paths (type "1") and the topic_ paths (type "2") act on the same articles; the type is
 * kept with each favourite, history entry and comment so the Me lists reopen them the same way.
 */
class ArticleApi {

    private final Store st;

    ArticleApi(StubServer s) {
        st = s.store;
        for (String type : new String[]{"1", "2"}) {
            String p = type.equals("1") ? "/api/Home/" : "/api/Home/topic_";
            s.route(type.equals("1") ? "/api/Home/zx_detail" : "/api/Home/topic_detail", r -> detail(r, type));
            s.route(p + "add_do", r -> mark(r, type, true));
            s.route(p + "del_do", r -> mark(r, type, false));
            s.route(p + "add_pl", r -> {
                st.addComment(st.article(r.f("id")).id, type, st.user(r, true), r.f("content"), null);
                r.msg = "评论已发送，请等待审核";
                return "";
            });
            s.route(p + "add_hf", r -> {
                st.addComment(st.article(r.f("id")).id, type, st.user(r, true), r.f("content"), comment(r));
                r.msg = "回复成功";
                return "";
            });
            s.route(p + "getall_pl", this::comments);
            s.route(p + "comment_zan", r -> {
                User u = st.user(r, true);
                Comment c = comment(r);
                if ("2".equals(r.f("type"))) c.zanBy.remove(u.uid); else c.zanBy.add(u.uid);
                return "";
            });
        }
    }

    /** Counts a view (the ranking's order) and records the viewer's history. */
    private Object detail(Req r, String type) {
        Article a = st.article(r.f("id"));
        a.views++;
        User u = st.user(r, false);
        if (u != null) {
            u.history.remove(a.id);
            u.history.put(a.id, type);
        }
        Map<String, Object> info = state(a, u);
        info.put("name", a.name);
        info.put("createtime", a.createtime);
        info.put("content", a.content == null ? "" : a.content.replace("{base}", st.base));
        Article ad = a.ad == null ? null : st.articles.get(a.ad);
        if (ad != null) {
            info.put("ad_name", ad.name);
            info.put("ad_image", st.abs(ad.image));
            info.put("ad_video", st.abs(ad.video));
            info.put("ad_links", st.abs(ad.links));
        }
        return info;
    }

    private Map<String, Object> state(Article a, User u) {
        return Store.map("is_shoucang", u != null && u.favourites.containsKey(a.id) ? 1 : 0,
                "is_zan", u != null && a.zanBy.contains(u.uid) ? 1 : 0, "zan", a.zanBy.size(), "pl", st.commentCount(a.id));
    }

    /** type "1" like, "2" favourite; add or undo. */
    private Object mark(Req r, String pathType, boolean add) {
        User u = st.user(r, true);
        Article a = st.article(r.f("id"));
        if ("1".equals(r.f("type"))) {
            if (add) a.zanBy.add(u.uid); else a.zanBy.remove(u.uid);
            r.msg = add ? "点赞成功" : "已取消点赞";
        } else if ("2".equals(r.f("type"))) {
            u.favourites.remove(a.id);
            if (add) u.favourites.put(a.id, pathType);
            r.msg = add ? "收藏成功" : "已取消收藏";
        } else {
            throw new ApiError(201, "操作类型错误");
        }
        return "";
    }

    /** The comment named by pid, of the article named by id. */
    private Comment comment(Req r) {
        Comment c = st.comments.get(r.f("pid"));
        if (c == null || !c.articleId.equals(r.f("id"))) throw new ApiError(201, "评论不存在");
        return c;
    }

    /** Top-level comments newest first, each with its replies oldest first under "child". */
    private Object comments(Req r) {
        Article a = st.article(r.f("id"));
        User u = st.user(r, false);
        List<Map<String, Object>> lst = new ArrayList<>();
        for (Comment c : Store.newestFirst(st.comments.values())) {
            if (!c.articleId.equals(a.id) || c.rootId != null) continue;
            Map<String, Object> row = row(c, u);
            List<Map<String, Object>> child = new ArrayList<>();
            for (Comment reply : st.comments.values()) if (c.id.equals(reply.rootId)) child.add(row(reply, u));
            row.put("child", child);
            lst.add(row);
        }
        Map<String, Object> info = state(a, u);
        info.put("lst", lst);
        return info;
    }

    private Map<String, Object> row(Comment c, User u) {
        return Store.map("pid", c.id, "nickname", st.nickname(c.uid), "avatar", st.avatar(c.uid), "createtime", c.createtime,
                "content", c.content, "zan_num", c.zanBy.size(), "is_u_zan", u != null && c.zanBy.contains(u.uid) ? "1" : "0");
    }
}
