package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import java.util.List;

/**
 * The comments of an article with the article's like and favourite state (1 = set).
 */
public class PingLunInfo {
    private int is_shoucang;
    private int is_zan;
    private int zan;
    private int pl;
    private List<LstBean> lst;

    public int getIs_shoucang() {
        return is_shoucang;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public int getZan() {
        return zan;
    }

    public int getPl() {
        return pl;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    /**
     * What a comment and a reply both carry; is_u_zan "1" when this user liked it.
     */
    public static class Comment {
        private String pid;
        private String nickname;
        private String avatar;
        private String createtime;
        private String content;
        private String zan_num;
        private String is_u_zan;

        public String getPid() {
            return pid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public String getZan_num() {
            return zan_num;
        }

        public String getIs_u_zan() {
            return is_u_zan;
        }
    }

    /**
     * A comment with its replies.
     */
    public static class LstBean extends Comment {
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * A reply to a comment.
         */
        public static class ChildBean extends Comment {
        }
    }
}
