/*
 * Runs as a coroutine step that hands a scanned QR result back to the UI by posting a
 * BarcodeResultHandler runnable onto the fragment's preview view.
 */
package app.camera.addcamera

import app.ui.binding.ScanQrBinding
import com.google.zxing.Result
import com.jalrolix.vht.device.ui.camera.addCamera.ScanQRCodeFragment

class ScanQrResultCoroutine(
    private val fragment: ScanQRCodeFragment,
    private val qrResult: Result
) {
    suspend fun run() {
        (fragment.binding!! as ScanQrBinding).previewView.post(BarcodeResultHandler(fragment, qrResult))
    }
}
