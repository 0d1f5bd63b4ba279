/*
 * Callable action for an expired event that shows the expired-event message and hides the loading
 * indicator and camera view. It then stops any recording with singleThread set to false.
 */
package app.history.playback

import app.camera.binding.CameraPlaybackBinding
import app.common.makeInvisible
import app.common.showView
import com.jalrolix.VTHome.R

class ExpiredEventAction(private val owner: HistoryDetailLiveStreamFragment) : () -> Unit {
    override fun invoke() {
        (owner.binding as CameraPlaybackBinding).let {
            it.tvMessage.showView()
            it.loading.makeInvisible()
            it.cameraView.makeInvisible()
            // getString needs the owner to be attached to a context when this runs.
            it.tvMessage.text = owner.getString(R.string.expired_event_selected_time)
            owner.stopRecording(cancel = false)
        }
    }
}
