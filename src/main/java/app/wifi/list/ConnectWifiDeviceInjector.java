/*
 * Declares the one method that supplies dependencies to a ConnectWifiDeviceFragment.
 */
package app.wifi.list;

import com.jalrolix.vht.main.ui.addDevice.wifiInfo.ConnectWifiDeviceFragment;

public interface ConnectWifiDeviceInjector {
    void injectConnectWifiDeviceFragment(ConnectWifiDeviceFragment connectWifiDeviceFragment);
}
