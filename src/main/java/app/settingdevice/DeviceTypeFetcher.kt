/*
 * Loads a device's attributes from the repository by passing the "DEVICE" label and the id, and
 * stores every emitted resource in infoAttribute.
 */
package app.settingdevice

import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun SettingDeviceViewModel.fetchDeviceType(deviceId: String) {
    detailDeviceRepository.getInfoAttributes(
        "DEVICE",
        deviceId
    ).collect { resource ->
        infoAttribute.value = resource
    }
}
