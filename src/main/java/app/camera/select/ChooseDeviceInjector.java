/*
 * Contract that ChooseDeviceHiltFragment.inject casts its component to before injecting itself.
 */
package app.camera.select;

import com.jalrolix.vht.device_vhome.ui.camera.setting.ChosseDeviceFragment;

public interface ChooseDeviceInjector {
    void injectChooseDevice(ChosseDeviceFragment fragment);
}
