/*
 * Callable action for the no-event case: it logs the event, hides the loading indicator and camera
 * view, and shows the message with the expired-event text.
 */
package app.history.playback

import android.util.Log
import app.camera.binding.CameraPlaybackBinding
import app.common.makeInvisible
import app.device.control.ViewUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class NoEventAction(private val fragment: HistoryPlaybackFragment) : () -> Unit {
    override fun invoke() {
        Log.d(fragment.TAG, "onNoEvent")
        (fragment.binding as CameraPlaybackBinding).let {
            ViewUtils.visible(it.tvMessage)
            it.loading.makeInvisible()
            it.cameraView.makeInvisible()
            // getString reads the fragment's resources, so the fragment must be attached when this
            // runs.
            it.tvMessage.text = fragment.getString(R.string.expired_event_selected_time)
        }
    }
}
