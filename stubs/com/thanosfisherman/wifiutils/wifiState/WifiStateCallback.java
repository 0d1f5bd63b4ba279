/*
 * Stand-in for WifiUtils' callback told when Wi-Fi has been switched on.
 */
package com.thanosfisherman.wifiutils.wifiState;

public interface WifiStateCallback {
    void onWifiEnabled();
}
