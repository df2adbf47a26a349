/*
 * Holds one search hit's id, name, image, creation time and pl value as strings, read only through
 * getters; there are no setters.
 */
package com.tellarix.tlplapp.ui.FragmentOne.SearchList;

/**
 * An article found by a search.
 */
public class SearchListInfo {
    private String id;
    private String name;
    private String image;
    private String createtime;
    private String pl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPl() {
        return pl;
    }
}
