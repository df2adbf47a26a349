package com.tellarix.tlplapp.utils;

import android.content.Context;

/**
 * Privacy check before consent. Replacing the framework's MAC address getter needs a hooking
 * framework, which this app does not have, so the check logs the screen that asked for it.
 */
public class HookMacAddressUtils {

    public static void hookMacAddress(String tag, Context context) {
        LogUtil.d(tag, "hookMacAddress: " + context.getClass().getSimpleName());
    }
}
