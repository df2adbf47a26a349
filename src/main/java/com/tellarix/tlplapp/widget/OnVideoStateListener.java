/*
 * Callback for MyJzvdStd's state codes: 1 playing, 2 paused, 3 auto-complete.
 */
package com.tellarix.tlplapp.widget;

public interface OnVideoStateListener {
    void OnVideoState(int state);
}
