/*
 * Suspending block that asks the fragment's view model to load history, without stopping any
 * stream first.
 */
package app.history.playback

import kotlinx.coroutines.CoroutineScope

class RefreshHistoryCoroutine(
    private val fragment: HistoryDetailLiveStreamFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.loadHistory()
    }
}
