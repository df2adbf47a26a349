// Stand-in for JVerification's LoginSettings (library not served by any registry here): how a one-click login runs.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private boolean mAutoFinish;
    private int mTimeout;
    private AuthPageEventListener mAuthPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        mAutoFinish = autoFinish;
    }

    public void setTimeout(int timeoutMillis) {
        mTimeout = timeoutMillis;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        mAuthPageEventListener = listener;
    }
}
