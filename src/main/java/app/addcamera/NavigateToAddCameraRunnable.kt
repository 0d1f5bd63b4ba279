/*
 * Ends the loading state and opens the camera setup screen through deviceNavigation. It passes the
 * scanned serial number, the password and an ADD_CAMERA flag.
 */
package app.addcamera

import android.os.Bundle
import app.dialog.ui.IpCameraQr
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment
import kotlin.jvm.internal.Ref

/**
 * Opens the camera setup screen with the scanned QR data
 */
class NavigateToAddCameraRunnable(
    private val fragment: QRCodeCameraFragment,
    private val deviceInfo: Ref.ObjectRef<*>
) : Runnable {
    override fun run() {
        fragment.setActivityLoading(false)
        val bundle = Bundle()
        // deviceInfo.element must hold an IpCameraQr when this runs. Otherwise the cast throws
        // ClassCastException and navigation never happens.
        bundle.putString(
            "CAMERA_SERIAL",
            (deviceInfo.element as IpCameraQr).serialNumber
        )
        bundle.putString(
            "CAMERA_VERIFY_CODE",
            (deviceInfo.element as IpCameraQr).password
        )
        bundle.putBoolean(
            "ADD_CAMERA", true
        )
        fragment.deviceNavigation.onLoad(bundle)
    }

}
