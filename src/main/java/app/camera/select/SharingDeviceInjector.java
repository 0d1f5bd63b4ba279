/*
 * Contract that SharingDeviceHiltFragment.inject casts its component to before injecting itself.
 */
package app.camera.select;

import com.jalrolix.vht.device_vhome.ui.camera.setting.SharingDeviceFragment;

public interface SharingDeviceInjector {
    void injectSharingDevice(SharingDeviceFragment fragment);
}
