/*
 * Posts a QrCodeResultRunnable for the result to the activity's UI thread; nothing runs when
 * activity is null.
 */
package app.addcamera

import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment
import k0.m.g.n

/**
 * Hands a scan result to the UI thread of the fragment's activity
 */
class QRCodeResultHandler(
    private val fragment: QRCodeCameraFragment
) {
    fun runOnUi(result: n) {
        fragment.activity?.runOnUiThread(
            QrCodeResultRunnable(fragment, result)
        )
    }
}
