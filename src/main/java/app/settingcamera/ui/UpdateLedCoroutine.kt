/*
 * Suspends until the relay's LedSettingAction handles an LED on/off request, so callers must
 * run it inside a coroutine.
 */
package app.settingcamera.ui

import app.device.relay.LedSettingAction
import app.device.request.OnOffLEDCameraRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.CoroutineScope

/** Sends an [OnOffLEDCameraRequest] through LedSettingAction and returns whether the camera accepted it. */
suspend fun CoroutineScope.updateLedCoroutine(
    deviceSerial: String,
    ledStatus: Int,
    viewModel: SettingCameraViewModel,
): Any? {
    // ledStatus becomes the request's second argument, and the camera's answer is returned
    // untyped.
    return LedSettingAction(OnOffLEDCameraRequest(deviceSerial, ledStatus))()

}
