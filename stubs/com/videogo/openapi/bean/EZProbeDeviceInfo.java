/*
 * Stand-in for the EZVIZ SDK's answer to probing a serial number: the camera that answered.
 */
package com.videogo.openapi.bean;

public class EZProbeDeviceInfo {
    private final String deviceSerial;

    public EZProbeDeviceInfo(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
