// Stand-in for Umeng share's UMShareAPI (library not served by any registry here; plain stand-in, no platform app): getPlatformInfo answers on the main thread with the openid, name and icon of the platform asked.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /**
     * System property holding the openid to answer with; without it each platform has its own.
     */
    private static final String OPENID_PROPERTY = "umeng.openid";
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Answers onStart, then onComplete with "openid" (umeng.openid, else e.g. "qq-openid-1"),
     * "name" (e.g. "qq-user-1") and "iconurl" (empty: no picture).
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> profile = new HashMap<>();
        profile.put("openid", System.getProperty(OPENID_PROPERTY, platform.getName() + "-openid-1"));
        profile.put("name", platform.getName() + "-user-1");
        profile.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, profile);
            }
        });
    }

    /**
     * Accepted; answers come straight from getPlatformInfo, as no platform app hands one back.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
