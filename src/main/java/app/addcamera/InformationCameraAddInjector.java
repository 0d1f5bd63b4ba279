/*
 * Declares the one method a component uses to inject an InformationCameraAddFragment.
 */
package app.addcamera;

import com.jalrolix.vht.ipccamera.ui.addcamera.InformationCameraAddFragment;

/**
 * Đại diện cho component tương ứng
 */
public interface InformationCameraAddInjector {
    void inject(InformationCameraAddFragment activity);
}
