/*
 * Builds a PingConnectionCameraRequest from the text of nameInput.value and suspends in
 * CoroutineUtils.runOnIo with a DeviceStatusRequestSender, returning that call's result.
 */
package app.addcamera

import app.device.request.DeviceStatusRequestSender
import app.device.request.PingConnectionCameraRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel
import kotlinx.coroutines.Dispatchers

suspend fun AddCameraModel.loadCameraInfo(): Any? {
    val request = PingConnectionCameraRequest(nameInput.value.toString())
    return CoroutineUtils.runOnIo(Dispatchers.IO, DeviceStatusRequestSender(request, null))
}
