/*
 * Stand-in for the EZVIZ SDK's device details: serial number, category and pan-tilt support.
 */
package com.videogo.openapi.bean;

public class EZDeviceInfo {
    private final String deviceSerial;
    private final String category;
    private final boolean supportPTZ;

    public EZDeviceInfo(String deviceSerial, String category, boolean supportPTZ) {
        this.deviceSerial = deviceSerial;
        this.category = category;
        this.supportPTZ = supportPTZ;
    }

    public String getCategory() {
        return category;
    }

    public boolean isSupportPTZ() {
        return supportPTZ;
    }
}
