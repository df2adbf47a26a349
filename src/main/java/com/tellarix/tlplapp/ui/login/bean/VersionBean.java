package com.tellarix.tlplapp.ui.login.bean;

/**
 * The newest version on the server; is_update 1 means the update is forced.
 */
public class VersionBean {
    private int version;
    private int is_update;
    private String url;

    public int getVersion() {
        return version;
    }

    public int getIs_update() {
        return is_update;
    }

    public String getUrl() {
        return url;
    }
}
