/*
 * Stand-in for the EZVIZ SDK's entry point (no registry here serves the SDK, and its cloud and
 * cameras can't be reached). Probing a serial number is answered by the camera that carries it.
 */
package com.videogo.openapi;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    protected EZOpenSDK() {
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public EZProbeDeviceInfo probeDeviceInfo(String deviceSerial) throws BaseException {
        return new EZProbeDeviceInfo(deviceSerial);
    }
}
