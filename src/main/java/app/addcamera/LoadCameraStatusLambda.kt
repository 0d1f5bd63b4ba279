/*
 * Wraps the text of nameInput.d() in an UpdateFirmwareRequest and suspends in
 * CoroutineUtils.runOnIo with a FirmwareVersionFlow, returning that call's result.
 */
package app.addcamera

import app.device.request.FirmwareVersionFlow
import app.device.request.UpdateFirmwareRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel
import p0.a.r0_2

suspend fun AddCameraModel.loadCameraStatus(): Any? {
    val updateFirmwareR = UpdateFirmwareRequest(nameInput.d().toString())
    return CoroutineUtils.runOnIo(r0_2.b_3, FirmwareVersionFlow(updateFirmwareR, null))
}
