package com.tellarix.tlplapp.ui.FragmentOne;

/**
 * EventBus event: the home column at index is shown.
 */
public class ONEFEvent {
    private int index;
    private int type;

    public ONEFEvent(int index, int type) {
        this.index = index;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }
}
