/*
 * Implemented by the object generatedComponent() returns; injectIfNeeded calls it once.
 */
package app.camera.pelreno;

import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment;

public interface PelreNoInjector {
    void injectPelreNo(PelreNoFragment fragment);
}
