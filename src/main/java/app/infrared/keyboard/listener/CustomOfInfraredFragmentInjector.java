/*
 * Declares the one call that injects members into a CustomOfInfraredFragment.
 */
package app.infrared.keyboard.listener;

import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredFragment;

public interface CustomOfInfraredFragmentInjector {
    void injectCustomOfInfraredFragment(CustomOfInfraredFragment fragment);
}
