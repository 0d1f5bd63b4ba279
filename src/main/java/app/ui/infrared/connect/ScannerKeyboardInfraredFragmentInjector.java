/*
 * Declares the single call that injects members into a ScannerKeyboardInfraredFragment instance.
 */
package app.ui.infrared.connect;

import com.jalrolix.vht.main.ui.infrared.connect_device_infrared.ScannerKeyboardInfraredFragment;

public interface ScannerKeyboardInfraredFragmentInjector {
    void injectScannerKeyboardInfraredFragment(ScannerKeyboardInfraredFragment fragment);
}
