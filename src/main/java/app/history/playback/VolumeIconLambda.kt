/*
 * Marks the fragment as having a surface, then sets the player volume and the volume icon from
 * isFullscreen. True gives volume 0 and the off icon, and false gives volume 100 and the on icon.
 */
package app.history.playback

import app.camera.binding.CameraPlaybackBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

// Applies the current mute state to the player and the volume button icon.
class VolumeIconLambda(private val fragment: HistoryPlaybackFragment) {
    operator fun invoke() {
        // This flag is set even when playerController is null and the volume call is skipped.
        fragment.hasSurface = true
        fragment.isFullscreen.let { isFullscreen ->
            val shouldMute = isFullscreen
            val volume = if (shouldMute) 0 else 100
            fragment.playerController?.setVolume(volume)

            (fragment.binding as CameraPlaybackBinding).controlInsideLayout.volumeButton.setImageResource(
                if (shouldMute) R.drawable.ic_volume_off else R.drawable.ic_volume_on
            )
        }
    }
}
