/*
 * Shows a long toast on the fragment's context with a fixed prefix followed by the exception
 * message, which prints as "null" when absent.
 */
package app.addcamera

import android.widget.Toast
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

/**
 * Runnable for displaying initialization errors
 */
class CameraInitErrorRunnable(
    private val fragment: QRCodeCameraFragment,
    private val error: Exception
) : Runnable {

    override fun run() {
        Toast.makeText(
            fragment.context,
            "Camera initialization error: ${error.message}",
            Toast.LENGTH_LONG
        ).show()
    }
}
