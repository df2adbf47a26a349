/*
 * Holds an article's name, creation time and content, together with one ad's name, image, video
 * and link, plus the user's two flags and two counts as ints. All fields are read only through
 * getters.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

/**
 * An article with its ad and this user's like and favourite state (1 = set).
 */
public class GraphicInfo {
    private String name;
    private String createtime;
    private String content;
    private String ad_name;
    private String ad_image;
    private String ad_video;
    private String ad_links;
    /**
     * is_shoucang and is_zan are ints, so a field left unset reads as 0, meaning not set.
     */
    private int is_shoucang;
    private int is_zan;
    private int zan;
    private int pl;

    public String getName() {
        return name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }

    public String getAd_name() {
        return ad_name;
    }

    public String getAd_image() {
        return ad_image;
    }

    public String getAd_video() {
        return ad_video;
    }

    public String getAd_links() {
        return ad_links;
    }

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
}
