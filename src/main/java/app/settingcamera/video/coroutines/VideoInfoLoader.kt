/*
 * Fetches the camera's current video settings and shows them in the fragment. The class is a
 * suspend function type taking a CoroutineScope, so it can be passed wherever such a block is
 * expected; invoke never uses the scope. settingsUpdateCoroutine runs inside
 * CoroutineUtils.runOnIo with Dispatchers.IO under a 20000 ms timeout, and the result becomes the
 * fragment's videoSettings, the object VideoEncodingSetter updates after a successful save.
 */
package app.settingcamera.video.coroutines

import kotlinx.coroutines.CoroutineScope
import app.dialog.ui.AppLog
import app.hilt.tutorial.CoroutineUtils
import app.settingcamera.ui.settingsUpdateCoroutine
import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import app.common.util.reportDebugToMonitor

class VideoInfoLoader(
    private val videoSettingCameraFragment: VideoSettingCameraFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            videoSettingCameraFragment.setActivityLoading(true)
            AppLog.logWithTag(videoSettingCameraFragment.logTag, "getInformationVideoCamera start: ${videoSettingCameraFragment.deviceSerial}")
            val i = withTimeout(20000L) {
                CoroutineUtils.runOnIo(Dispatchers.IO) {
                    settingsUpdateCoroutine(
                        videoSettingCameraFragment.deviceSerial,
                        videoSettingCameraFragment.viewModel
                    )
                }

            }
            AppLog.logWithTag(videoSettingCameraFragment.logTag, "getInformationVideoCamera response: ${i}")
            // This assignment comes before the null check, so a null result clears earlier cached
            // settings while the labels keep their old text.
            videoSettingCameraFragment.videoSettings = i
            i?.let {
                // For example, fps 25 shows "25fps"; resolutionLabel builds the subtitle from
                // width and height, and video type 0 shows H264.
                videoSettingCameraFragment.binding!!.tvTitle.text = "${it.fps}fps"
                videoSettingCameraFragment.binding!!.tvSubtitle.text = videoSettingCameraFragment.resolutionLabel(it.width, it.height)
                videoSettingCameraFragment.binding!!.tvFooter.text = if (it.videoType == 0) "H264" else "H265"
            }
            videoSettingCameraFragment.setActivityLoading(false)
        } catch (e: Exception) {
            // A timeout or other exception leaves videoSettings and the labels unchanged, hides
            // the indicator, and reports under the fragment's log tag.
            videoSettingCameraFragment.setActivityLoading(false)
            reportDebugToMonitor(e, StringBuilder().append("getInformationVideoCamera e "), AppLog, videoSettingCameraFragment.logTag)
        }
    }
}
