/*
 * Declares the one method a component uses to inject an AddNamCameraIPCFragment.
 */
package app.addcamera;

import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment;

/**
 * Đại diện cho component tương ứng
 */
public interface AddNamCameraIpcInjector {
    void inject(AddNamCameraIPCFragment activity);
}
