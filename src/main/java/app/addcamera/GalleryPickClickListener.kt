/*
 * Click handler that opens the gallery picker when storage read permission is already granted, and
 * otherwise requests that permission first.
 */
package app.addcamera

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.jalrolix.vht.ipccamera.ui.addcamera.QRCodeCameraFragment

class GalleryPickClickListener(
    val fragment: QRCodeCameraFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.galleryLauncher.launch("image/*")
        } else {
            // The launcher named for camera permission is given the storage read permission here,
            // and the gallery is not opened in this branch.
            fragment.cameraPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
