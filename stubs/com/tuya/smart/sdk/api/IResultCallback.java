/*
 * Stand-in for the Tuya home SDK's plain success/error callback (used for published commands).
 */
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
