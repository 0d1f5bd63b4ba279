/*
 * Stand-in for WifiUtils' listener told whether switching Wi-Fi on worked.
 */
package com.thanosfisherman.wifiutils.wifiState;

public interface WifiStateListener {
    void isSuccess(boolean isSuccess);
}
