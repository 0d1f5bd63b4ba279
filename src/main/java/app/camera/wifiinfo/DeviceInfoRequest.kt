/*
 * Wraps the device id in a DeviceInfoBody and, when invoked, passes it to the settings store's
 * fetchPlaybackState, returning that result.
 */
package app.camera.wifiinfo

import app.camera.core.ipc.request.DeviceInfoBody
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCViewModel

class DeviceInfoRequest(
    private val deviceId: String,
    private val viewModel: InformationCameraIPCViewModel
) {

    suspend operator fun invoke() = DeviceInfoBody(deviceId).let { viewModel.settingsStore.fetchPlaybackState(it) }
}
