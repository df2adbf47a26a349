/*
 * Holds one home column row as strings read through getters: name, image, creation time, pl, the
 * ad flag, a video and a link.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

/**
 * A row of a home column; is_adv "1" marks an ad, which opens links.
 */
public class OneListInfo {
    private String id;
    private String name;
    private String image;
    private String createtime;
    private String pl;
    /**
     * Stored as a string, so the ad check compares against "1" rather than a number.
     */
    private String is_adv;
    private String video;
    private String links;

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

    public String getIs_adv() {
        return is_adv;
    }

    public String getVideo() {
        return video;
    }

    public String getLinks() {
        return links;
    }
}
