/*
 * Suspends on the repository's recording-state call for the given channel and device ID, with 1 as
 * the first request value. Returns that Resource unchanged.
 */
package app.settingcamera.ui

import app.ui.resource.Resource
import app.device.request.DeviceRecordingStateRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

suspend fun setVideoRecordModeCoroutine(
    _cam_channel: Int,
    _cam_deviceID: String,
    viewModel: SettingCameraViewModel
): Resource<Boolean?> {

    return viewModel.cameraRepository.recordingState(
        DeviceRecordingStateRequest(
            1,
            _cam_channel,
            _cam_deviceID,
        )
    )
}
