// Backend stand-in (the real backend can't be had here): columns, column feeds, search, topics, hot ranking.
package com.tellarix.tlplapp.stubserver;

import com.tellarix.tlplapp.stubserver.Store.Article;
import com.tellarix.tlplapp.stubserver.Store.Topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HomeApi {

    private final Store st;

    HomeApi(StubServer s) {
        st = s.store;
        s.route("/api/Home/get_column", r -> st.seed.get("columns"));
        s.route("/api/Home/shouye", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Article a : st.articles.values()) if (r.f("cate_id").equals(a.cate_id)) rows.add(row(a));
            return Store.page(rows, r);
        });
        s.route("/api/Home/search", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String[] words = r.f("word").split("\\s+");
            for (Article a : st.articles.values()) {
                boolean all = !"1".equals(a.is_adv);
                for (String w : words) all &= a.name.contains(w);
                if (all) rows.add(row(a));
            }
            return rows;
        });
        s.route("/api/Home/topic_lst", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Topic t : st.topics.values()) rows.add(Store.map("id", t.id, "name", t.name, "image", st.abs(t.image)));
            return Store.page(rows, r);
        });
        s.route("/api/Home/topic_information", r -> {
            Topic t = st.topics.get(r.f("id"));
            if (t == null) throw new StubServer.ApiError(201, "专题不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : t.articles) rows.add(row(st.article(id)));
            return Store.page(rows, r);
        });
        s.route("/api/Home/paihang", r -> {
            List<Article> ranked = new ArrayList<>();
            for (Article a : st.articles.values()) if (!"1".equals(a.is_adv)) ranked.add(a);
            ranked.sort((a, b) -> b.views - a.views);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Article a : ranked.subList(0, Math.min(10, ranked.size()))) {
                rows.add(Store.map("id", a.id, "name", a.name, "views", a.views));
            }
            return rows;
        });
    }

    /** A list row; "pl" and "num" both carry the comment count (the home and topic lists read one each). */
    private Map<String, Object> row(Article a) {
        int pl = st.commentCount(a.id);
        return Store.map("id", a.id, "name", a.name, "image", st.abs(a.image), "createtime", a.createtime,
                "pl", pl, "num", pl, "is_adv", a.is_adv, "video", st.abs(a.video), "links", st.abs(a.links));
    }
}
