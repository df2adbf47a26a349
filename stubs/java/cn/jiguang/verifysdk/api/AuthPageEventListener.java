// Stand-in for JVerification's AuthPageEventListener (library not served by any registry here): told of events on the authorisation page.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {

    void onEvent(int cmd, String msg);
}
