/*
 * Timer step that adds one to playbackState, moves the timeline progress to it and schedules
 * timerRunnable again after 1000 ms.
 */
package app.history.playback

import app.camera.binding.CameraPlaybackBinding
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

fun HistoryPlaybackFragment.tick() {
    playbackState++
    (binding as CameraPlaybackBinding).layoutTimeLine.setProgress(playbackState)
    handler.postDelayed(timerRunnable, 1000)
}
