/*
 * Suspends while requestRpc sends a DeviceSdCardInfoRequest for the given device, then returns
 * whatever that call yields.
 */
package app.settingcamera.ui

import app.device.request.DeviceSdCardInfoRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

internal suspend fun saveCameraInfo(
	deviceId: String,
	viewModel: SettingCameraViewModel
) = viewModel.cameraRepository.requestRpc(
	DeviceSdCardInfoRequest(deviceId)
)
