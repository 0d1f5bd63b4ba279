/*
 * Stand-in for the Tuya home SDK's callback that receives a pairing token for a home.
 */
package com.tuya.smart.sdk.api;

public interface ITuyaActivatorGetToken {
    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);
}
