/*
 * Builds a new stream session for the tag and returns the stream manager's description of it.
 */
package app.history.playback

import app.device.request.SDPDescribe
import app.device.request.StreamSession
import app.device.request.StreamSessionManager

import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryDetailLiveViewModel

class HistoryDetailLoadTask(
    private val viewModel: HistoryDetailLiveViewModel,
    private val tag: String,
) {
    suspend fun run(): SDPDescribe? {
            // Stored on the view model first, so the next line reads it back.
            viewModel.streamSession = StreamSession(tag, "0", "0", "0")
            return StreamSessionManager.handleRealtimeStreamingProtocol(
viewModel.streamSession!!)
        }
}
