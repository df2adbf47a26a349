// Stand-in for JVerification's JVerificationInterface (library not served by any registry here; plain stand-in): one-click login answers on the main thread with a token that carries this device's number, read from the system property jverify.phone.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class JVerificationInterface {
    /**
     * System property holding this device's phone number.
     */
    private static final String PHONE_PROPERTY = "jverify.phone";
    /**
     * A token is this prefix followed by the device's number; the backend reads the number back.
     */
    private static final String TOKEN_PREFIX = "jv-";
    private static final int CODE_LOGIN_SUCCESS = 6000;
    private static final int CODE_LOGIN_FAILED = 6001;

    private static boolean sInitialized;
    private static JVerifyUIConfig sUIConfig;

    private JVerificationInterface() {
    }

    public static synchronized void init(Context context) {
        sInitialized = true;
    }

    public static synchronized void setCustomUIWithConfig(JVerifyUIConfig config) {
        sUIConfig = config;
    }

    public static boolean checkVerifyEnable(Context context) {
        return true;
    }

    /**
     * Answers 6000 with "jv-" + the number from jverify.phone, or 6001 with a message when the
     * property is not set.
     */
    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        final String phone = System.getProperty(PHONE_PROPERTY);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (phone == null || phone.isEmpty()) {
                    listener.onResult(CODE_LOGIN_FAILED, "no phone number on this device", "", new JSONObject());
                } else {
                    listener.onResult(CODE_LOGIN_SUCCESS, TOKEN_PREFIX + phone, "", new JSONObject());
                }
            }
        });
    }
}
