/*
 * Sets the owner's paused flag, which lets VolumeToggleListener act, then applies loading as the
 * mute state. True gives volume 0 and the off icon, and false gives volume 100 and the on icon.
 */
package app.history.playback

import app.camera.binding.CameraPlaybackBinding
import com.jalrolix.VTHome.R

// Applies the current mute state to the player and the volume button icon.
class EnableVolumeLambda(private val owner: HistoryDetailLiveStreamFragment) {
    operator fun invoke() {
        owner.paused = true
        val shouldMute = owner.loading
        val volume = if (shouldMute) 0 else 100
        owner.player?.setVolume(volume)

        (owner.binding as CameraPlaybackBinding).controlInsideLayout.volumeButton.setImageResource(
            if (shouldMute) R.drawable.ic_volume_off else R.drawable.ic_volume_on
        )
    }
}
