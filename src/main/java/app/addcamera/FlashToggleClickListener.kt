/*
 * Toggles the QR scanner's flash and updates the icon and label to match. When codeScanner is
 * null, the click does nothing.
 */
package app.addcamera

import android.view.View
import app.camera.binding.QrScannerBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

class FlashToggleClickListener(private val fragment: QRCodeCameraFragment) : View.OnClickListener {

    override fun onClick(it: View?) {
        fragment.codeScanner?.run {
            // The new state is computed from the current one, so every click flips it, for example
            // from off to on and back.
            val flashEnabled = !isFlashEnabled
            isFlashEnabled = flashEnabled
            if (flashEnabled) {
                (fragment.binding as QrScannerBinding).flashIcon.setImageResource(R.drawable.ic_flash_on)
                (fragment.binding as QrScannerBinding).flashText.setText(fragment.getText(R.string.string_off_led_qr))
            } else {
                (fragment.binding as QrScannerBinding).flashIcon.setImageResource(R.drawable.ic_flash_off)
                (fragment.binding as QrScannerBinding).flashText.setText(fragment.getText(R.string.string_on_led_qr))
            }
        }
    }
}
