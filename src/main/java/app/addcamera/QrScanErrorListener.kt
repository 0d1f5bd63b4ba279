/*
 * Posts a CameraInitErrorRunnable for each scanner error to the activity's UI thread; if the
 * fragment has no activity, the error is dropped.
 */
package app.addcamera

import com.budiyev.android.codescanner.ErrorCallback
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

class QrScanErrorListener(
    val fragment: QRCodeCameraFragment
) : ErrorCallback {
    override fun onError(ex: Exception) {
        fragment.activity?.runOnUiThread(CameraInitErrorRunnable(fragment, ex))
    }
}
