/*
 * Stand-in for the EZVIZ SDK's Wi-Fi setup progress codes: the step at which the camera has
 * reached the platform.
 */
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiInfoEnum {
    CONNECTED_TO_PLATFORM(3);

    public final int code;

    EZConfigWifiInfoEnum(int code) {
        this.code = code;
    }
}
