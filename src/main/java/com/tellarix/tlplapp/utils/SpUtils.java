package com.tellarix.tlplapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellarix.tlplapp.CmApplication;

/**
 * The app's saved settings (uid, token, consent, search history...), kept in one
 * SharedPreferences file of the application.
 */
public class SpUtils {
    private static final String FILE_NAME = "tlplapp";

    private static SharedPreferences getPreferences() {
        return CmApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns def when nothing is stored under key.
     */
    public static String getString(String key, String def) {
        return getPreferences().getString(key, def);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
