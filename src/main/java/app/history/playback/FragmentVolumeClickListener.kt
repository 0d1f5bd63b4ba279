/*
 * Click listener that switches playback audio between volume 100 and volume 0 and swaps the volume
 * icon to match. It uses the fragment's isFullscreen flag as the current on/off state.
 */
package app.history.playback

import android.view.View
import app.camera.binding.CameraPlaybackBinding
import app.dialog.ui.AppLog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class FragmentVolumeClickListener(private val fragment: HistoryPlaybackFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks do nothing until the fragment has a surface.
        if (fragment.hasSurface) {
            // The current volume is read only for logging; if there is no controller, the log
            // shows null.
            val currentVolume = fragment.playerController?.getVolume()
            AppLog.logWithTag(fragment.TAG, "Volume: $currentVolume")
            // When isFullscreen is false, the click sets volume 100, shows the on icon and sets
            // the flag to true; the next click reverses all three.
            if (!fragment.isFullscreen) {
                // playerController is nullable, so with no controller only the icon and the flag
                // change.
                fragment.playerController?.setVolume(100)
                (fragment.binding as CameraPlaybackBinding).controlInsideLayout.volumeButton.setImageResource(
                    R.drawable.ic_volume_on
                )
                fragment.isFullscreen = true
            } else {
                fragment.playerController?.setVolume(0)
                (fragment.binding as CameraPlaybackBinding).controlInsideLayout.volumeButton.setImageResource(
                    R.drawable.ic_volume_off
                )
                fragment.isFullscreen = false
            }
        }
    }
}
