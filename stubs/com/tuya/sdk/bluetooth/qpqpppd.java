/*
 * Stand-in for the Tuya SDK's Bluetooth log helper under its shipped (obfuscated) name; the SDK is
 * not served by any registry here. Both entries write the tag and message to android.util.Log,
 * bdpdqbp at debug level and qddqppb at info level.
 */
package com.tuya.sdk.bluetooth;

import android.util.Log;

public final class qpqpppd {
    private qpqpppd() {
    }

    public static void bdpdqbp(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void qddqppb(String tag, String msg) {
        Log.i(tag, msg);
    }
}
