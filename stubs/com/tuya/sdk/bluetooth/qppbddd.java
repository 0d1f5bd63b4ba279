/*
 * Stand-in for the Tuya SDK's byte-to-text helper under its shipped (obfuscated) name; the SDK is
 * not served by any registry here. bdpdqbp writes the bytes as hexadecimal, upper case when the
 * flag is set, so they can go into a log line.
 */
package com.tuya.sdk.bluetooth;

public final class qppbddd {
    private qppbddd() {
    }

    public static String bdpdqbp(byte[] bytes, boolean upperCase) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(String.format(upperCase ? "%02X" : "%02x", b & 0xff));
        }
        return text.toString();
    }
}
