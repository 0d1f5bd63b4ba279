/*
 * Opens a stream description for one device and returns the resulting SDPDescribe.
 */
package app.history.event

import app.device.request.SDPDescribe
import app.device.request.StreamSession
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel

class LoadDeviceEventsAction(
    private val viewModel: HistoryViewModel,
    private val deviceId: String,
) {

    suspend fun invoke(): SDPDescribe? {

        // The session is stored on the view model before the call, so other code reading userInfo
        // sees the same deviceId session with three "0" fields.
        viewModel.userInfo = StreamSession(
            deviceId,
            "0",
            "0",
            "0"
        )
        return viewModel.deviceService.handleRealtimeStreamingProtocol(
viewModel.userInfo!!)
    }
}
