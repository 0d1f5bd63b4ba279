/*
 * Stand-in for the WifiUtils library (no registry here serves it), done with the platform's
 * WifiManager as the library does: switching Wi-Fi on and off, and joining a network by adding
 * and enabling its configuration (open when the password is empty, WPA otherwise). The result goes
 * to the listener on the main thread: success once the platform has enabled the network, failure
 * if it refused it. cancelAutoConnect drops a result not yet delivered.
 */
package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;

public final class WifiUtils implements WifiConnectorBuilder, WifiConnectorBuilder.WifiUtilsBuilder,
        WifiConnectorBuilder.WifiSuccessListener {
    private static boolean logEnabled;
    private final WifiManager wifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String ssid;
    private String password;
    private ConnectionSuccessListener listener;

    private WifiUtils(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtilsBuilder withContext(Context context) {
        return new WifiUtils(context);
    }

    public static void enableLog(boolean enabled) {
        logEnabled = enabled;
    }

    private static void wifiLog(String message) {
        if (logEnabled) Log.d("WifiUtils", message);
    }

    @Override
    public void enableWifi(WifiStateListener stateListener) {
        boolean enabled = wifiManager.setWifiEnabled(true);
        wifiLog("enableWifi " + enabled);
        if (stateListener != null) stateListener.isSuccess(enabled);
    }

    @Override
    public void disableWifi() {
        wifiLog("disableWifi " + wifiManager.setWifiEnabled(false));
    }

    @Override
    public WifiSuccessListener connectWith(String ssid) {
        return connectWith(ssid, "");
    }

    @Override
    public WifiSuccessListener connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    @Override
    public WifiSuccessListener setTimeout(long timeOutMillis) {
        return this;
    }

    @Override
    public WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void start() {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (password == null || password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int networkId = wifiManager.addNetwork(config);
        boolean connected = networkId != -1 && wifiManager.enableNetwork(networkId, true);
        wifiLog("connect " + ssid + " " + connected);
        ConnectionSuccessListener l = listener;
        if (l == null) return;
        handler.postAtTime(() -> {
            if (connected) l.success();
            else l.failed(ConnectionErrorCode.COULD_NOT_CONNECT);
        }, this, SystemClock.uptimeMillis());
    }

    @Override
    public void cancelAutoConnect() {
        handler.removeCallbacksAndMessages(this);
    }
}
