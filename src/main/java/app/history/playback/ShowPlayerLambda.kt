/*
 * Reveals the player once video is ready: hides the loading indicator, shows the texture view,
 * marks the owner as streaming and posts the owner's runnable.
 */
package app.history.playback

import app.camera.binding.CameraPlaybackBinding
import app.common.makeInvisible
import app.common.showView

// Hides the loading indicator, shows the player view and starts the timer.
class ShowPlayerLambda(private val owner: HistoryDetailLiveStreamFragment) {
    operator fun invoke() {
        (owner.binding as CameraPlaybackBinding).apply {
            loadingProgress.makeInvisible()
            textureView.showView()
        }
        owner.streaming = true
        owner.handler.post(owner.runnable)
    }
}
