/*
 * Entry point through which the base fragment's component injects a TelevisionControlFragment.
 */
package app.infrared.devicecontrol;

import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment;

public interface TelevisionFragmentInjector {
    void injectTelevisionFragment(TelevisionControlFragment fragment);
}
