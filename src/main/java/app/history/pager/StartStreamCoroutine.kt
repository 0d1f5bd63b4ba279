/*
 * Opens a stream session for one camera and starts a keep-alive loop in the view model's scope.
 * The session is stored in sessionMap and the loop's Job in jobMap, both keyed by camera id. A
 * later call for the same camera replaces that camera's keep-alive loop.
 */
package app.history.pager

import androidx.lifecycle.viewModelScope
import app.device.request.StreamSession
import app.dialog.ui.SecureStreamParams
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartStreamCoroutine(private val viewModel: MultipleLiveViewModel, private val cameraId: String) {
    suspend fun run(): SecureStreamParams {

        val session = StreamSession(deviceId = cameraId, gatewayId = "cameraID")

        // Store session information for later use
        viewModel.sessionMap[cameraId] = session

        // Run the open-session call on the IO dispatcher
        val streamInfo = withContext(Dispatchers.IO) {
            // Open session with camera
            val streamInfo = viewModel.streamService.requestStream(session)
            streamInfo
        }

        // The first keep-alive is sent at once and then every 10 seconds, on IO, until the job is
        // cancelled or viewModelScope ends.
        val job = viewModel.viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                // Send a keep alive message once every 10 seconds
                viewModel.streamService.sendKeepAliveCmd(session)

                delay(10_000)  // Wait for 10 seconds before the next message
            }
        }

        // Any earlier loop for this camera is cancelled and removed, so jobMap holds only the
        // newest loop per camera.
        if (viewModel.jobMap.containsKey(session.deviceId)) {
            viewModel.jobMap[session.deviceId]?.cancel()
            viewModel.jobMap.remove(session.deviceId)
        }
        viewModel.jobMap[session.deviceId ?: ""] = job
        return streamInfo
    }
}
