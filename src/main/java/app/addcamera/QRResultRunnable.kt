/*
 * Turns off the fragment's activity loading first, then navigates with a bundle whose
 * "IP_CAMERA_QR" key holds the referenced value, which may be null or of any type.
 */
package app.addcamera

import androidx.core.os.bundleOf
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment
import app.dialog.ui.IpCameraQr

/**
 * Runnable for processing QR scan result on main thread
 */
class QRResultRunnable(
    private val fragment: QRCodeCameraFragment,
    private val qrRef: IpCameraQr
) : Runnable {

    override fun run() {
        fragment.setActivityLoading(false)
        val bundle = bundleOf("IP_CAMERA_QR" to qrRef)
        fragment.mainNavigation.navigateWithQrResult(bundle)
    }
}
