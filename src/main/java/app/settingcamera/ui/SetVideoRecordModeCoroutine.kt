/*
 * Suspends on the relay's recording-state command for the given channel and device ID, with 1 as
 * the first request value. Returns whether the camera accepted it.
 */
package app.settingcamera.ui

import app.device.relay.RecordingStateCmdTask
import app.device.request.DeviceRecordingStateRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

suspend fun setVideoRecordModeCoroutine(
    _cam_channel: Int,
    _cam_deviceID: String,
    viewModel: SettingCameraViewModel
): Boolean {

    return RecordingStateCmdTask(
        DeviceRecordingStateRequest(
            1,
            _cam_channel,
            _cam_deviceID,
        )
    ).buildAndSend()
}

