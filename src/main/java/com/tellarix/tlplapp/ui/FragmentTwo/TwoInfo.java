/*
 * A topic's id, name and image as read from the backend's answer; the class offers only getters.
 */
package com.tellarix.tlplapp.ui.FragmentTwo;

/**
 * A topic.
 */
public class TwoInfo {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
