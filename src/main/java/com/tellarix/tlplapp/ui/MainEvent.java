package com.tellarix.tlplapp.ui;

/**
 * EventBus event: type 1 a push arrived, type 3 the tab given as content is shown, type 4 the
 * home column given as content is chosen.
 */
public class MainEvent {
    private String content;
    private int type;

    public MainEvent(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
