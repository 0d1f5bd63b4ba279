/*
 * Injection entry point that the fragment component exposes for ScanQRCodeFragment.
 */
package app.camera.addcamera;

import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment;

public interface ScanQRCodeFragmentInjector {

  void injectScanQRCodeFragment(ScanQRCodeFragment scanQRCodeFragment);
}
