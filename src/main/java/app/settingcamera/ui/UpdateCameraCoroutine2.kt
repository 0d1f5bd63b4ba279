/*
 * Suspends until the view model's camera repository handles an LED on/off request, so callers must
 * run it inside a coroutine.
 */
package app.settingcamera.ui

import app.device.request.OnOffLEDCameraRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.CoroutineScope

/** Sends an [OnOffLEDCameraRequest] through the view model's repository and returns its result. */
suspend fun CoroutineScope.updateCameraCoroutine2(
    deviceSerial: String,
    recordMode: Int,
    viewModel: SettingCameraViewModel,
): Any? {
    // recordMode becomes the request's second argument, and the repository's result is returned
    // untyped.
    return viewModel.cameraRepository.updateLEDCameraSuspend(OnOffLEDCameraRequest(deviceSerial, recordMode))
}
