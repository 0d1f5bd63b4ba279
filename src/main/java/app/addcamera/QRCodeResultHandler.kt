/*
 * Posts a QrCodeResultRunnable for the result to the activity's UI thread; nothing runs when
 * activity is null.
 */
package app.addcamera

import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.Result
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

/**
 * Hands a scan result to the UI thread of the fragment's activity
 */
class QRCodeResultHandler(
    private val fragment: QRCodeCameraFragment
) : DecodeCallback {
    override fun onDecoded(result: Result) {
        fragment.activity?.runOnUiThread(
            QrCodeResultRunnable(fragment, result)
        )
    }
}
