/*
 * Wraps the device id in a DeviceSettingsHandler and, when invoked, asks the camera over the relay
 * for its Wi-Fi information.

 */
package app.camera.wifiinfo

import app.device.request.DeviceSettingsHandler
import app.device.request.settingPermissionSaveAction
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCViewModel

class WifiInfoRequest(
    private val deviceId: String,
    private val viewModel: InformationCameraIPCViewModel
) {

    suspend operator fun invoke() = settingPermissionSaveAction(DeviceSettingsHandler(deviceId))
}
