/*
 * Wraps the text of nameInput.value in an UpdateFirmwareRequest and suspends in
 * CoroutineUtils.runOnIo with a FirmwareVersionFlow, returning that call's result.
 */
package app.addcamera

import app.device.request.FirmwareVersionFlow
import app.device.request.UpdateFirmwareRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel
import kotlinx.coroutines.Dispatchers

suspend fun AddCameraModel.loadCameraStatus(): Any? {
    val updateFirmwareR = UpdateFirmwareRequest(nameInput.value.toString())
    return CoroutineUtils.runOnIo(Dispatchers.IO, FirmwareVersionFlow(updateFirmwareR, null))
}
