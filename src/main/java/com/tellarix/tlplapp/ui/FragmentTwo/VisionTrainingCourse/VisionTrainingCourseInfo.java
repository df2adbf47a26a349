/*
 * One entry of a topic's article list as the backend sends it. Every value arrives as a string,
 * including the count num and the ad flag is_adv.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse;

/**
 * An article of a topic; is_adv "1" marks an ad, which opens links.
 */
public class VisionTrainingCourseInfo {
    private String id;
    private String name;
    private String num;
    private String createtime;
    private String image;
    private String is_adv;
    private String video;
    private String links;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    public String getNum() {
        return num;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getImage() {
        return image;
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
