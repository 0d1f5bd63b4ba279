/*
 * Runs describeStream for this fragment's camera on the IO dispatcher through
 * CoroutineUtils.runOnIo and returns the resulting SDPDescribe.
 */
package app.history.event

import app.device.request.SDPDescribe
import app.device.request.StreamSession
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import kotlinx.coroutines.Dispatchers

suspend fun DetailEventFragment.getSdpDescribe(): SDPDescribe {
    return CoroutineUtils.runOnIo(Dispatchers.IO) {
        describeStream(viewModel, cameraId)
    }
}

/**
 * Opens a stream session of the event's camera on the relay (kept as the view model's userInfo,
 * whose session id the playback-state report names) and returns the relay's description of it.
 */
suspend fun describeStream(viewModel: HistoryViewModel, cameraId: String): SDPDescribe {
    val session = StreamSession(cameraId, "0", "0", "0")
    viewModel.userInfo = session
    return viewModel.deviceService.handleRealtimeStreamingProtocol(session)
        ?: throw IllegalStateException("no stream description for $cameraId")
}
