/*
 * Ends the loading state and opens the camera setup screen through deviceNavigation. It passes the
 * scanned serial number, the password and an ADD_CAMERA flag.
 */
package app.addcamera

import android.os.Bundle
import app.dialog.ui.IpCameraQr
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

/**
 * Opens the camera setup screen with the scanned QR data
 */
class NavigateToAddCameraRunnable(
    private val fragment: QRCodeCameraFragment,
    private val deviceInfo: IpCameraQr
) : Runnable {
    override fun run() {
        fragment.setActivityLoading(false)
        val bundle = Bundle()
        bundle.putString(
            "CAMERA_SERIAL",
            deviceInfo.serial
        )
        bundle.putString(
            "CAMERA_VERIFY_CODE",
            deviceInfo.pwd
        )
        bundle.putBoolean(
            "ADD_CAMERA", true
        )
        fragment.cameraNavigation.onLoad(bundle)
    }

}
