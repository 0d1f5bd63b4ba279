/*
 * Resets the live fragment's message, timeline and stream, then loads records under a 10-second
 * limit. On any failure, including the timeout, it shows the no-event message and hides the
 * loading and camera views. It then launches CloseConnectionLambda in the view model's scope.
 */
package app.history.playback

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.common.util.reportDebugToMonitor
import app.device.control.hide
import app.common.makeInvisible
import app.device.control.show
import app.dialog.ui.AppLog
import com.jalrolix.VTHome.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun LiveSearchVideoLambda(liveFragment: HistoryDetailLiveStreamFragment) {
    try {
        liveFragment.binding.tvMessage.hide()
        liveFragment.binding.layoutTimeLine.setData(arrayListOf())
        // The stream is stopped before the search, so the old video is not left playing while
        // records load.
        liveFragment.stopStream()
        withTimeout(10000) {
            LiveLoadRecordsLambda(liveFragment)
        }
    } catch (e: Exception) {
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        Log.d(liveFragment.TAG, "searchVideo: $e")
        liveFragment.binding.tvMessage.text = liveFragment.getString(R.string.no_event_selected_time)
        liveFragment.binding.tvMessage.show()
        liveFragment.stopStream()
        liveFragment.binding.loading.makeInvisible()
        liveFragment.binding.cameraView.makeInvisible()

        // This nested try keeps a failure while getting the view model or launching the close from
        // escaping the outer catch.
        try {
            val hisVM = liveFragment.viewModel
            // The launch is not awaited, so the close runs after this function has returned.
            hisVM.viewModelScope.launch {
                CloseConnectionLambda(hisVM)
            }
        } catch (e: Exception) {
            reportDebugToMonitor(e, StringBuilder("closeConnection e "), AppLog, liveFragment.TAG)
        }
    }
}
