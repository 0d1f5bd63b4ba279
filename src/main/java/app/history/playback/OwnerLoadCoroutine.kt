/*
 * Suspending load for the owner fragment that only delegates to its view model and does not stop
 * the stream first.
 */
package app.history.playback

suspend fun HistoryDetailLiveStreamFragment.load() {
    viewModel.load()
}
