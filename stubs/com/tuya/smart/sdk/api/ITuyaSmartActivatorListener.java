/*
 * Stand-in for the Tuya home SDK's pairing listener (no registry here serves the SDK): the
 * activator reports each pairing step, then the device that joined or an error.
 */
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaSmartActivatorListener {
    void onError(String errorCode, String errorMsg);

    void onActiveSuccess(DeviceBean devResp);

    void onStep(String step, Object data);
}
