// Stand-in for JPush's JPushInterface (library not served by any registry here; plain stand-in, no push server): init, alias and push on/off kept in memory for this process.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean sInitialized;
    private static boolean sPushStopped;
    private static String sAlias;

    private JPushInterface() {
    }

    public static synchronized void init(Context context) {
        sInitialized = true;
    }

    /**
     * Keeps the alias this device is known by; sequence only tells calls apart.
     */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static synchronized void stopPush(Context context) {
        sPushStopped = true;
    }

    public static synchronized void resumePush(Context context) {
        sPushStopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return sPushStopped;
    }
}
