/*
 * Suspending load for the playback fragment that stops the current stream before asking the view
 * model for the previous day.
 */
package app.history.playback

import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

suspend fun HistoryPlaybackFragment.load() {
    stopStream()
    viewModel.previousDay()
}
