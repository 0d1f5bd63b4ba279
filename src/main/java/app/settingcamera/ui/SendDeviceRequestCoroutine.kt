/*
 * Wraps the serial in a FormatSdCardRequest and runs restoreSuspend with it on the IO dispatcher.
 * The caller is suspended until the possibly-null result returns.
 */
package app.settingcamera.ui

import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.device.request.FormatSdCardRequest
import app.device.request.restoreSuspend

internal suspend fun sendDeviceRequestCoroutine(
    serial: String,
    model: SettingCameraViewModel
): Any? {
    val request = FormatSdCardRequest(serial)
    return withContext(Dispatchers.IO, restoreSuspend(request))

}
