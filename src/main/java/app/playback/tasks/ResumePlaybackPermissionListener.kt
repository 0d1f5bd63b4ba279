/*
 * Handles a boolean permission result: a grant calls markRecordedIfExists, the same call the
 * play-state click makes when not recording.
 */
package app.playback.tasks

import androidx.activity.result.ActivityResultCallback
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment

internal class ResumePlaybackPermissionListener(private val fragment: PlaybackV2Fragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (!isGranted) {
            return
        }

        fragment.markRecordedIfExists()
    }
}
