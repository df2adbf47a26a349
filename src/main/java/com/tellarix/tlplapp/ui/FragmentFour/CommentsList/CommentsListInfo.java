/*
 * Read-only holder: without setters its fields can only be set by reflection, e.g. by Gson in
 * RequestManager.convert, which matches them to JSON keys by exact name. Every field is a String,
 * so counts and times such as zan_num and createtime arrive as text, and a key the answer lacks
 * leaves its field null.
 */
package com.tellarix.tlplapp.ui.FragmentFour.CommentsList;

/**
 * A comment of or to the user; status null, "0" in review, else reviewed; type "1" news.
 */
public class CommentsListInfo {
    private String id;
    private String content;
    private String nickname;
    private String zan_num;
    private String createtime;
    private String avatar;
    private String status;
    private String type;
    private String information_id;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public String getZan_num() {
        return zan_num;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getInformation_id() {
        return information_id;
    }
}
