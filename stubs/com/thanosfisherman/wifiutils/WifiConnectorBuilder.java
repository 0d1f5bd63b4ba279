/*
 * Stand-in for WifiUtils' builder interfaces: the helper bound to a context, a pending connection
 * (timeout and result listener) and starting it.
 */
package com.thanosfisherman.wifiutils;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;

public interface WifiConnectorBuilder {
    void start();

    interface WifiUtilsBuilder {
        void enableWifi(WifiStateListener listener);

        void disableWifi();

        WifiSuccessListener connectWith(String ssid);

        WifiSuccessListener connectWith(String ssid, String password);

        void cancelAutoConnect();
    }

    interface WifiSuccessListener {
        WifiSuccessListener setTimeout(long timeOutMillis);

        WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener listener);
    }
}
