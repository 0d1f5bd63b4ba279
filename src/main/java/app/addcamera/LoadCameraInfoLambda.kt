/*
 * Builds a PingConnectionCameraRequest from the text of nameInput.value and suspends in
 * CoroutineUtils.runOnIo with a DeviceStatusRequestSender, returning that call's result.
 */
package app.addcamera

import app.device.request.deviceStatusRequestSender
import app.device.request.PingConnectionCameraRequest
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel

suspend fun AddCameraModel.loadCameraInfo(): Any? {
    val request = PingConnectionCameraRequest(nameInput.value.toString())
    return deviceStatusRequestSender(request)

}
