package com.tellarix.tlplapp.utils.UpLoadImage;

import java.util.ArrayList;

/**
 * Posted over EventBus with the picked images when an upload helper only collects them.
 */
public class ImgeInfoEvent {
    private ArrayList<String> infoBeans;
    private int type;

    public ImgeInfoEvent(ArrayList<String> infoBeans) {
        this.infoBeans = infoBeans;
    }

    public void setType(int type) {
        this.type = type;
    }
}
