/*
 * Lets a component inject an IntroduceCameraFragment; IntroduceCameraHiltFragment.inject calls it.
 */
package app.camera.settings;

import com.jalrolix.vht.device.ui.camera.settingCamera.IntroduceCameraFragment;

public interface IntroduceCameraInjector {
    void injectIntroduceCameraFragment(IntroduceCameraFragment fragment);
}
