/*
 * Wraps the device id in the relay's DeviceInfoRequest and, when invoked, passes it to the
 * settings store's fetchPlaybackState, returning that result.
 */
package app.camera.wifiinfo

import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCViewModel

class DeviceInfoRequest(
    private val deviceId: String,
    private val viewModel: InformationCameraIPCViewModel
) {

    suspend operator fun invoke() = app.device.request.DeviceInfoRequest(deviceId).let { viewModel.settingsStore.fetchPlaybackState(it) }
}
