/*
 * Builds a stream session for one camera id and returns the stream service's requestOption result,
 * typed as Any, without further handling.
 */
package app.history.pager

import app.device.request.StreamSession
import com.jalrolix.vht.ipccamera.ui.mutiplelive.MultipleLiveViewModel

class OpenCameraSessionCoroutine(private val cameraId: String, private val viewModel: MultipleLiveViewModel) {

    suspend fun run() : Boolean {
            val session = StreamSession(deviceId = cameraId,
 gatewayId = "cameraID")

            val response = viewModel.streamService.requestOption(session)
            return response
    }
}
