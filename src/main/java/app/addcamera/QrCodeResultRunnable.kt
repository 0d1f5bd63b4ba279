/*
 * Runnable that handles one decoded QR result: it calls stopPreview() on the fragment's scanner,
 * passes the text to the fragment, and logs it.
 */
package app.addcamera

import app.dialog.ui.AppLog
import com.google.zxing.Result
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

class QrCodeResultRunnable(
    val fragment: QRCodeCameraFragment,
    val result: Result
) : Runnable {
    override fun run() {
        val resultString = result.text
        fragment.codeScanner?.stopPreview()
        try {
            fragment.handleScanResult(resultString)
            AppLog.logWithTag(fragment.javaClass.simpleName, "QRCode: $resultString")
        } catch (e: Exception) {
            if (fragment.context != null && fragment.context != null) {
                fragment.showErrorAndResume()
            }
        }
    }
}
