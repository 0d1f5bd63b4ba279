/*
 * Lets a component inject a VerificationWithEncryptionFragment;
 * VerificationWithEncryptionHiltFragment.inject calls it once.
 */
package app.camera.settings;

import com.jalrolix.vht.device.ui.camera.settingCamera.VerificationWithEncryptionFragment;

public interface VerificationWithEncryptionInjector {
    void injectVerificationWithEncryptionFragment(VerificationWithEncryptionFragment fragment);
}
