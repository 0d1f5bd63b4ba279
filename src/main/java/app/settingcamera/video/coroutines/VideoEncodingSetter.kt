/*
 * Sends a video-encoding change through the fragment's view model and, when it succeeds, copies
 * the new video type and height into the fragment's cached videoSettings and its footer label. The
 * loading indicator is shown first and hidden on both the success and the exception path. save
 * suspends, so it must run inside a coroutine.
 */
package app.settingcamera.video.coroutines

import app.device.request.DeviceVideoSettingRequest
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment
import kotlinx.coroutines.withTimeout
import app.common.util.reportDebugToMonitor

class VideoEncodingSetter(
    private val videoSettingCameraFragment: VideoSettingCameraFragment,
    val request: DeviceVideoSettingRequest
) {
    suspend fun save() {
        try {
            videoSettingCameraFragment.setActivityLoading(true)
            AppLog.logWithTag(videoSettingCameraFragment.logTag, "settingVideoEncoding start: ${request}")
            // submitSetting gets 15000 ms; a timeout throws into the catch, so the cached settings
            // and label stay unchanged.
            val response = withTimeout(15000L) {
                videoSettingCameraFragment.viewModel.submitSetting(request)
            }
            AppLog.logWithTag(videoSettingCameraFragment.logTag, "settingVideoEncoding response: ${response == true}")
            if (response) {
                // With no settings loaded yet, a success is only logged; video type 0 shows H264,
                // any other value H265.
                videoSettingCameraFragment.videoSettings?.let {
                    it.videoType = request.videoType
                    it.height = request.height
                    videoSettingCameraFragment.binding!!.tvFooter.text = if (it.videoType == 0) "H264" else "H265"
                }
            }
            videoSettingCameraFragment.setActivityLoading(false)
        } catch (e: Exception) {
            reportDebugToMonitor(e, StringBuilder().append("settingVideoEncoding e "), AppLog, videoSettingCameraFragment.logTag)
            videoSettingCameraFragment.setActivityLoading(false)
        }
    }
}
