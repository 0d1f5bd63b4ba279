/*
 * Stand-in for the EZVIZ SDK's access-point Wi-Fi setup: holds the callback through which the
 * camera reports progress, success or an error code.
 */
package com.videogo.wificonfig;

public class APWifiConfig {
    public interface APConfigCallback {
        void onInfo(int code, String message);

        void onSuccess();

        void OnError(int code);
    }
}
