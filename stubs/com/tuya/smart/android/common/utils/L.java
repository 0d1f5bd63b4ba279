/*
 * Stand-in for the Tuya SDK's log helper (the SDK is not served by any registry here): each level
 * writes the tag and message to android.util.Log at that level.
 */
package com.tuya.smart.android.common.utils;

import android.util.Log;

public final class L {
    private L() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
