/*
 * Wraps the device id in a WifiInfoBody and, when invoked, asks the view model's settings store
 * for Wi-Fi information.
 */
package app.camera.wifiinfo

import app.camera.core.ipc.request.WifiInfoBody
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCViewModel

class WifiInfoRequest(
    private val deviceId: String,
    private val viewModel: InformationCameraIPCViewModel
) {

    suspend operator fun invoke() = WifiInfoBody(deviceId).let { viewModel.settingsStore.getInfoWifi(it) }
}
