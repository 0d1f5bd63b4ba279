/*
 * Callback contract that reports a Wi-Fi change as one flag, true when enabled.
 */
package wifi.receiver;

public interface WifiStateListener {
    void onWifiStateChanged(boolean enabled);
}
