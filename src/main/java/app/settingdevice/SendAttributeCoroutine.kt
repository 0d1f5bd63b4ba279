/*
 * Posts the entity request through the view model's repository and copies every emitted value into
 * commandStatus, suspending until the flow completes.
 */
package app.settingdevice

import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun SettingDeviceViewModel.updateEntity(
    request: EntityRequest
) {
    detailDeviceRepository.postEntity(request).collect {
        commandStatus.value = it
    }
}
