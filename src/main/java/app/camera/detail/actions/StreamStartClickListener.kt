/*
 * Sends a fixed 1080p quality setting to the device and then closes the popup.
 */
package app.camera.detail.actions

import android.view.View
import app.device.request.DeviceVideoSettingRequest
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class StreamStartClickListener(private val fragment: CameraStreamFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // If qualitySettings is null, no request is sent, but the popup is still dismissed.
        fragment.streamQuality?.let {
            val fps = it.fps
            val newHeight = 1080
            val newWidth = 1920
            val newBitrate = 1024
            val videoType = it.videoType
            // Width, height and bitrate are fixed at 1920×1080 and 1024. fps and videoType are
            // copied from the current settings.
            val setting = DeviceVideoSettingRequest(fragment.deviceSerial, videoType, newBitrate, fps, newWidth, newHeight)

            fragment.settingQualityImage(setting)
        }
        fragment.dismissPopup()
    }
}
