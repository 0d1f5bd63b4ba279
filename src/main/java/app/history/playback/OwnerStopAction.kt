/*
 * Callable action that hides the owner's status message through hideView and then stops the
 * owner's stream.
 */
package app.history.playback

import app.camera.binding.CameraPlaybackBinding
import app.common.hideView

class OwnerStopAction(private val owner: HistoryDetailLiveStreamFragment) : () -> Unit {
    override fun invoke() {
        (owner.binding as CameraPlaybackBinding).let { binding ->
            binding.tvMessage.hideView()
            owner.stopStream()
        }
    }
}
