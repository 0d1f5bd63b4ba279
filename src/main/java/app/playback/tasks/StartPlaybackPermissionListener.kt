/*
 * Handles a boolean permission result: a denial does nothing, and a grant calls capturePicture on
 * the fragment.
 */
package app.playback.tasks

import androidx.activity.result.ActivityResultCallback
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment

internal class StartPlaybackPermissionListener(private val fragment: PlaybackV2Fragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (!isGranted) {
            return
        }

        fragment.capturePicture()
    }
}
