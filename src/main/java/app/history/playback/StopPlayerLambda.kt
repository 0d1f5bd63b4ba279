/*
 * Stops the owner's timeline layout and leaves the player, the views and the timer unchanged.
 */
package app.history.playback

import app.camera.binding.CameraPlaybackBinding

// Stops the timeline.
class StopPlayerLambda(private val owner: HistoryDetailLiveStreamFragment) {
    operator fun invoke() {
        (owner.binding as CameraPlaybackBinding).layoutTimeLine.stop()
    }
}
