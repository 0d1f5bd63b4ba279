/*
 * Entry point through which the base fragment's component injects an AirConditionControlFragment.
 */
package app.infrared.devicecontrol;

import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment;

public interface AirConditionFragmentInjector {
    void injectAirConditionFragment(AirConditionControlFragment fragment);
}
