/*
 * Timer step for the owner fragment: it logs timeRun, increments it, sets the timeline progress
 * and posts timerRunnable again one second later.
 */
package app.history.playback

import app.camera.binding.CameraPlaybackBinding
import app.dialog.ui.AppLog

fun HistoryDetailLiveStreamFragment.tick() {
    AppLog.logWithTag("$TAG --- timeRun = $timeRun", "time_run")
    // The log runs before this increment, so each log line shows the previous value.
    timeRun++
    (binding as CameraPlaybackBinding).layoutTimeLine.setProgress(timeRun)
    handler.postDelayed(timerRunnable, 1000)
}
