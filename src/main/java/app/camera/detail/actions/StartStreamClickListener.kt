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
        fragment.streamQuality?.let { settings ->
            val videoFormat = DeviceVideoSettingRequest(
                deviceId = fragment.deviceSerial,
                videoType = settings.videoType,
                bitrate = 360,
                fps = settings.fps,
                width = 1080,
                height = 720,

            )
            fragment.settingQualityImage(videoFormat)
        }
        fragment.dismissPopup()
    }
}
