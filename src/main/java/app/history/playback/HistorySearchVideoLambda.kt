/*
 * Clears the message and timeline, then runs the day's record search under a 10-second limit; any
 * failure, including the timeout, shows the no-event message and stops and hides the player.
 */
package app.history.playback

import android.util.Log
import app.device.control.visible
import app.device.control.hide
import app.common.makeInvisible
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun HistorySearchVideoLambda(fragment: HistoryPlaybackFragment) {
    try {
        fragment.binding.tvMessage.hide()
        fragment.binding.layoutTimeLine.setData(arrayListOf())
        // withTimeout throws TimeoutCancellationException, which is an Exception, so the catch
        // below also handles an expired search.
        withTimeout(10000) {
            HistorySearchRecordsLambda(fragment)
        }
    } catch (e: Exception) {
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        Log.d(fragment.TAG, "searchVideo: e = $e")
        fragment.binding.tvMessage.text = fragment.getString(R.string.no_event_selected_time)
        fragment.binding.tvMessage.visible()
        fragment.stopStream()
        fragment.binding.loading.makeInvisible()
        fragment.binding.cameraView.makeInvisible()
    }
}
