/*
 * Runnable that clears the fragment's loading state and then navigates, passing the shared
 * reference's contents under the "IP_CAMERA_QR" bundle key.
 */
package app.addcamera

import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment
import app.dialog.ui.IpCameraQr

class QrResultRunnable(
    val fragment: QRCodeCameraFragment,
    val ipCameraQr: IpCameraQr
) : Runnable {
    override fun run() {
        fragment.setActivityLoading(false)
        fragment.mainNavigation.navigate(bundleOf("IP_CAMERA_QR" to ipCameraQr))
    }
}
