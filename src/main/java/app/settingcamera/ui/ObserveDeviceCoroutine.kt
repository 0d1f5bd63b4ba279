/*
 * Collects the camera info flow for one device, handing each emitted item to infoLiveData.setValue
 * until it completes.
 */
package app.settingcamera.ui

import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun observeDevice(
	viewModel: SettingCameraViewModel,
	deviceId: String
) {
	viewModel.datasetRepository.getCameraInfo(deviceId).collect { task ->
		viewModel.infoLiveData.setValue(task)
	}
}
