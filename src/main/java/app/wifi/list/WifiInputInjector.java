/*
 * Declares the single method that injects dependencies into a WifiInputFragment.
 */
package app.wifi.list;

import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputFragment;

public interface WifiInputInjector {
    void injectWifiInputFragment(WifiInputFragment wifiInputFragment);
}
