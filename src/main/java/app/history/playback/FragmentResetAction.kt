/*
 * Callable action that hides the status message and then stops the playback fragment's stream, in
 * that order.
 */
package app.history.playback

import app.camera.binding.CameraPlaybackBinding
import app.common.hideView
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class FragmentResetAction(private val fragment: HistoryPlaybackFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as CameraPlaybackBinding).let {
            it.tvMessage.hideView()
            fragment.stopStream()
        }
    }
}
