/*
 * Calls navigateUp on the fragment's NavController, then reports playback state 0 at time 0 for
 * the device serial. Any exception is reported to monitoring instead of propagating.
 */
package app.history.playback

import androidx.navigation.fragment.findNavController
import app.common.util.reportErrorToMonitor
import app.dialog.ui.AppLog
import kotlinx.coroutines.CoroutineScope

class PlaybackStateCoroutine(
    private val fragment: HistoryDetailLiveStreamFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            fragment.findNavController().navigateUp()
            // Skipped when the preceding call throws.
            fragment.viewModel.reportPlaybackState(fragment.deviceSerial, 0, 0L)
        } catch (e: Exception) {
            reportErrorToMonitor(e, StringBuilder("playbackState error: "), AppLog, fragment.TAG)
        }
    }
}
