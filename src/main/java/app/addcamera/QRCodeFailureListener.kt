/*
 * On any detection failure, shows the same long error toast used for an empty scan; the exception
 * itself is neither displayed nor logged.
 */
package app.addcamera

import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

/**
 * Listener for QR code detection failure
 */
class QRCodeFailureListener(
    private val fragment: QRCodeCameraFragment
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.string_error_qr_code_camera),
            Toast.LENGTH_LONG
        ).show()
    }
}
