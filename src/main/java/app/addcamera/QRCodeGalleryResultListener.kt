/*
 * Receives the result of the gallery permission request and opens the image picker only when it
 * was granted.
 */
package app.addcamera

import androidx.activity.result.ActivityResultCallback
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

/**
 * Opens the image picker once the permission is granted
 */
class QRCodeGalleryResultListener(private val fragment: QRCodeCameraFragment) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) fragment.galleryLauncher.launch("image/*", null)
    }
}
