/*
 * Contract that the base fragment casts its generated component to, in order to inject
 * FillWifiFragment.
 */
package app.pair_device.wifi.listeners;

import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment;

public interface FillWifiFragmentInjector {
    void inject(FillWifiFragment fragment);
}
