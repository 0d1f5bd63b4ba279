/*
 * Builds a DeviceTimeSettingRequest from the device id and name, then runs it through
 * TimeSettingCoroutine on Dispatchers.IO.
 */
package app.settingcamera.ui

import app.device.request.TimeSettingCoroutine
import app.device.request.DeviceTimeSettingRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCameraSettingCoroutine(
    private val deviceId: String,
    private val deviceName: String,
    private val viewModel: SettingCameraViewModel
) {
    /**
     * The return type is inferred from TimeSettingCoroutine.run; withContext hands that value back
     * after the IO work, so callers suspend until it completes.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        TimeSettingCoroutine(
            DeviceTimeSettingRequest(
                deviceId = deviceId,
                timeZone = deviceName
            )
        )

    }
}
