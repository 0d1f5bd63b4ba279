/*
 * Suspending load for the owner fragment that only asks its view model for the previous day and
 * does not stop the stream first.
 */
package app.history.playback

suspend fun HistoryDetailLiveStreamFragment.load() {
    viewModel.previousDay()
}
