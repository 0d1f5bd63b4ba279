/*
 * Declares the one method a component uses to inject a FirmwareCameraFragment.
 */
package app.firmware.update;

import com.jalrolix.vht.ipccamera.ui.firmwarecamera.FirmwareCameraFragment;

/**
 * Đại diện cho component tương ứng
 */
public interface FirmwareCameraInjector {
    void inject(FirmwareCameraFragment activity);
}
