/*
 * Fetches the camera's video settings for the settings screen, writes the frame rate, resolution
 * and encoding labels, then passes SdCardInfoAction to the fragment's lifecycleScope. The nested
 * FetchCameraInfoRequest runs the relay's video-info request for the fragment's serial through
 * CoroutineUtils.runOnIo, and the result is cast to DeviceVideoInfoResponse.
 */
package app.settingcamera.ui

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import app.device.request.DeviceVideoInfoRequest
import app.device.request.DeviceVideoInfoResponse
import app.device.request.zoneInfoSuspend

import app.dialog.ui.AppLog
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout

class FetchCameraInfoCoroutine(private val fragment: SettingCameraIPCFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            AppLog.logWithTag(fragment.logTag, "getInformationVideoCamera start: ${fragment.deviceSerial}")

            // The request is limited to 20 seconds
            val settings = withTimeout(20_000L) {
                FetchCameraInfoRequest(fragment).invokeSuspend()
            } as DeviceVideoInfoResponse?
            AppLog.logWithTag(fragment.logTag, "getInformationVideoCamera response: $settings")

            // Stored even when null, so an empty result replaces any earlier settings.
            fragment.settingsHolder = settings

            if (settings != null) {
                fragment.binding.tvStateFrameRate.text = "${settings.fps}fps"
                fragment.binding.tvStateQualityImage.text =
                    fragment.resolutionLabel(settings.width, settings.height)
                // videoType 0 shows H264; any other value, such as 1, shows H265.
                fragment.binding.tvStateVideoEncoding.text =
                    if (settings.videoType == 0) "H264" else "H265"
            }

            // Reached with or without settings, but skipped if any earlier step throws, because
            // the catch only logs the message.
            fragment.lifecycleScope.launchWhenResumed(SdCardInfoAction(fragment))
        } catch (e: Exception) {
            AppLog.logWithTag(fragment.logTag, "getInformationVideoCamera e ${e.message}")
        }
    }

    private class FetchCameraInfoRequest(private val fragment: SettingCameraIPCFragment) {
        suspend fun invokeSuspend(): Any? {
            val serial = fragment.deviceSerial
            return CoroutineUtils.runOnIo(Dispatchers.IO, zoneInfoSuspend
(DeviceVideoInfoRequest(serial)))
        }
    }
}
