/*
 * Declares inject for InformationCameraIPCFragment; BaseInformationCameraFragment casts its
 * component object to this type.
 */
package app.camera.wifiinfo;

import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCFragment;

public interface InformationCameraFragmentInjector {

    void inject(InformationCameraIPCFragment fragment);

}
