/*
 * Suspends while DeviceCallCoroutine sends a DeviceSdCardInfoRequest for the given device, then
 * returns the card's state and sizes.
 */
package app.settingcamera.ui

import app.device.request.DeviceCallCoroutine
import app.device.request.DeviceSdCardInfoRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

internal suspend fun saveCameraInfo(
	deviceId: String,
	viewModel: SettingCameraViewModel
) = DeviceCallCoroutine(

	DeviceSdCardInfoRequest(deviceId)
)
