/*
 * Implemented by the object generatedComponent() returns; injectIfNeeded calls it once per fragment.
 */
package app.camera.list;

import com.jalrolix.vht.device.ui.camera.listCamera.ListCameraFragment;

public interface ListCameraInjector {
    void injectListCamera(ListCameraFragment fragment);
}
