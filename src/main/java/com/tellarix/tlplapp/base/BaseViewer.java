/*
 * Callback for screens to receive an error code and message.
 */
package com.tellarix.tlplapp.base;

public interface BaseViewer {

    void onError(int what, String msg);
}
