/*
 * On click, requests the write-external-storage permission through the fragment and passes a new
 * ScreenshotSaver for that fragment to handle the outcome.
 */
package app.camera.detail.actions

import android.view.View
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class StoragePermissionClickListener(private val cameraStreamFragment: CameraStreamFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        cameraStreamFragment.requestPermission(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ScreenshotSaver(cameraStreamFragment)
        )
    }
}
