/*
 * Applies the fragment's current quality settings as a video setting request, then closes the
 * popup.
 */
package app.camera.detail.actions

import android.view.View
import app.device.request.DeviceVideoSettingRequest
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class StartStreamClickListener(val fragment: CameraStreamFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // When qualitySettings is null nothing is sent, yet the popup still closes; only stream
        // type and fps come from the settings.
        fragment.qualitySettings?.let { settings ->
            val videoFormat = DeviceVideoSettingRequest(
                deviceSerial = fragment.deviceSerial,
                typeStream = settings.videoType,
                videoType = 360,
                videoFps = settings.fps,
                sampleRate = 1080,
                bitrate = 720,
            )
            fragment.settingQualityImage(videoFormat)
        }
        fragment.dismissPopup()
    }
}
