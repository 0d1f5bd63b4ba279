/*
 * Stand-in for WifiUtils' connection failure reasons.
 */
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    COULD_NOT_CONNECT
}
