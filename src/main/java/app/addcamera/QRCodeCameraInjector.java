/*
 * Declares one callback that receives a QRCodeCameraFragment for injection.
 */
package app.addcamera;

import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment;

public interface QRCodeCameraInjector {
  void injectQRCodeCamera(QRCodeCameraFragment qRCodeCameraFragment);
}
