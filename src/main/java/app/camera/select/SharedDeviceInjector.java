/*
 * Contract that SharedDeviceHiltFragment.inject casts its component to before injecting itself.
 */
package app.camera.select;

import com.jalrolix.vht.device_vhome.ui.camera.setting.SharedDeviceFragment;

public interface SharedDeviceInjector {
    void injectSharedDevice(SharedDeviceFragment fragment);
}
