/*
 * Permission-request result handler that calls startRecording on the fragment only when the
 * request was granted. A denial does nothing.
 */
package app.camera.liveview

import androidx.activity.result.ActivityResultCallback
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment

class CameraPermissionGrantedCallback(private val fragment: LiveViewFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted)
            fragment.startRecording()
    }
}
