/*
 * Read-only holder whose fields, lacking setters, are set by reflection such as Gson's, matched to
 * JSON keys by exact name; all arrive as text, and a missing key leaves its field null.
 */
package com.tellarix.tlplapp.ui.FragmentFour.MyCollection;

/**
 * A favourite or browsed article; del_id removes the favourite; type "1" news.
 */
public class MyCollectionInfo {
    private String id;
    private String del_id;
    private String type;
    private String name;
    private String createtime;
    private String comment;
    private String num;
    private String image;

    public String getId() {
        return id;
    }

    public String getDel_id() {
        return del_id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getComment() {
        return comment;
    }

    public String getNum() {
        return num;
    }

    public String getImage() {
        return image;
    }
}
