/*
 * Suspending block that reloads the day's memory-card records (LiveLoadRecordsLambda), without
 * stopping any stream first.
 */
package app.history.playback

import kotlinx.coroutines.CoroutineScope

class RefreshHistoryCoroutine(
    private val fragment: HistoryDetailLiveStreamFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LiveLoadRecordsLambda(fragment)
    }
}
