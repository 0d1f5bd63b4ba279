/*
 * Toggles the player between volume 100 and volume 0 and swaps the button icon, using the owner's
 * loading flag as the current volume state. Clicks do nothing unless the owner's paused flag is
 * set, and EnableVolumeLambda sets that flag.
 */
package app.history.playback

import android.view.View
import app.camera.binding.CameraPlaybackBinding
import app.dialog.ui.AppLog
import com.jalrolix.VTHome.R

// A listener for the volume toggle button's click: switches between muted and full volume.
class VolumeToggleListener(private val owner: HistoryDetailLiveStreamFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val owner = this.owner
        if (owner.paused) {
            val volume = owner.player?.getVolume()
            AppLog.logWithTag(owner.TAG, "Volume: $volume")

            // A false loading flag means the player is currently muted, so this click turns the
            // volume on.
            val shouldEnableVolume = !owner.loading

            if (shouldEnableVolume) {
                owner.player?.setVolume(100)
                (owner.binding as CameraPlaybackBinding).controlInsideLayout.apply {
                    volumeButton.setImageResource(R.drawable.ic_volume_on)
                }
            } else {
                owner.player?.setVolume(0)
                (owner.binding as CameraPlaybackBinding).controlInsideLayout.apply {
                    volumeButton.setImageResource(R.drawable.ic_volume_off)
                }
            }
            // Stores the new state so the next click flips it back.
            owner.loading = shouldEnableVolume
        }
    }
}
