/*
 * Builds a PingConnectionRequest from the text of nameInput.d() and suspends in
 * CoroutineUtils.runOnIo with a DeviceStatusRequestSender, returning that call's result.
 */
package app.addcamera

import app.device.request.DeviceStatusRequestSender
import app.device.request.PingConnectionRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel
import p0.a.r0_2

suspend fun AddCameraModel.loadCameraInfo(): Any? {
    val request = PingConnectionRequest(nameInput.d().toString())
    return CoroutineUtils.runOnIo(r0_2.b_3, DeviceStatusRequestSender(request, null))
}
