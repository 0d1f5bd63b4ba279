/*
 * Wraps the text of nameInput.value in an UpdateFirmwareRequest and suspends in
 * CoroutineUtils.runOnIo with a FirmwareVersionFlow, returning that call's result.
 */
package app.addcamera

import app.device.request.firmwareVersionFlow
import app.device.request.UpdateFirmwareRequest
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel

suspend fun AddCameraModel.loadCameraStatus(): Any? {
    val updateFirmwareR = UpdateFirmwareRequest(nameInput.value.toString())
    return firmwareVersionFlow(updateFirmwareR)

}
