/*
 * Contract that ListCameraHiltFragment.inject casts its component to before injecting itself.
 */
package app.camera.homelist;

import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment;

public interface ListCameraFragmentInjector {
    void injectListCamera(ListCameraSupperFragment fragment);
}
