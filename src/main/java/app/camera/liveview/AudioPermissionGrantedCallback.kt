/*
 * Permission-request result handler that calls toggleVoiceTalk on the fragment only when the
 * request was granted. A denial leaves voice talk unchanged.
 */
package app.camera.liveview

import androidx.activity.result.ActivityResultCallback
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment

class AudioPermissionGrantedCallback(private val fragment: LiveViewFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted)
            fragment.toggleVoiceTalk()
    }
}
