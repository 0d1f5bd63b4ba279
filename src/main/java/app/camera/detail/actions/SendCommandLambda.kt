/*
 * Wraps one suspending call that runs a ZoneInfoSuspend, built around a DeviceVideoInfoRequest for the
 * stream ID, through CoroutineUtils.runOnIo, and returns that result unchanged.
 */
package app.camera.detail.actions

import app.device.request.DeviceVideoInfoRequest
import app.device.request.zoneInfoSuspend
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel
import kotlinx.coroutines.Dispatchers

class SendCommandLambda(private val streamId: String, private val model: CameraStreamModel) {
    suspend fun invoke(): Any? {
        return CoroutineUtils.runOnIo(
            Dispatchers.IO, zoneInfoSuspend(

                DeviceVideoInfoRequest(streamId)
            )
        )
    }
}
