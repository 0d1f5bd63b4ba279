/*
 * Stand-in for the Tuya home SDK's running pairing session (EZ, AP or gateway sub-device).
 */
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {
    void start();

    void stop();

    void onDestroy();
}
