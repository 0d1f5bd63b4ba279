/*
 * Implemented by the object o() returns; injectIfNeeded calls it once per fragment.
 */
package app.camera.list;

import com.jalrolix.vht.device.ui.camera.listCamera.ListCameraFragment;

public interface ListCameraInjector {
    void injectListCamera(ListCameraFragment fragment);
}
