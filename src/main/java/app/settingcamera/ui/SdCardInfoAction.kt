/*
 * Loads SD card information for the camera settings screen. It sets the loading state, runs
 * SdCardInfoTask under a 15-second timeout, and casts the untyped result to DeviceSdCardInfoResponse.
 * SdCardInfoTask runs saveCameraInfo through CoroutineUtils.runOnIo on Dispatchers.IO. The
 * response goes to fragment.showStorage.
 */
package app.settingcamera.ui

import kotlinx.coroutines.CoroutineScope
import app.dialog.ui.AppLog
import app.device.request.DeviceSdCardInfoResponse
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout

class SdCardInfoAction(private val fragment: SettingCameraIPCFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            fragment.setActivityLoading(true)
            AppLog.logWithTag(fragment.logTag, "getInformationDeviceSDCard start: " + fragment.deviceSerial)
            val deviceDataResponse = withTimeout(15 * 1000.toLong()) {
                SdCardInfoTask(fragment).run()
            } as DeviceSdCardInfoResponse
            AppLog.logWithTag(fragment.logTag, "getInformationDeviceSDCard response: $deviceDataResponse")
            // The flag is true for every state except 1. For example, state 0 gives
            // showStorage(true, response) and state 1 gives showStorage(false, response).
            fragment.showStorage(deviceDataResponse.state != 1, deviceDataResponse)
            fragment.setActivityLoading(false)
        } catch (exception: Exception) {
            AppLog.logWithTag(fragment.logTag, "getInformationDeviceSDCard e " + exception.message)
            fragment.setActivityLoading(false)
            // A timeout, a failed cast or any other exception shows storage with the flag true and
            // no response.
            fragment.showStorage(true, null)
        }
    }

    class SdCardInfoTask(private val fragment: SettingCameraIPCFragment) {
        suspend fun run(): Any? {
            val viewModel = fragment.viewModel
            return CoroutineUtils.runOnIo(Dispatchers.IO) {
                saveCameraInfo(fragment.deviceSerial, viewModel)
            }

        }
    }
}
