/*
 * Collector for the notification-flag flow that stores each emitted Resource in the view model's
 * firmwareInfoLiveData.
 */
package app.settingcamera.ui

import app.ui.resource.Resource
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateFlagResultCollector(
    private val model: SettingCameraViewModel
) : FlowCollector<Resource<com.jalrolix.vht.main.model.camipc.InformationCameraIPCResponse>> {
    override suspend fun emit(value: Resource<com.jalrolix.vht.main.model.camipc.InformationCameraIPCResponse>) {
        // This sets LiveData.value, so the flow must be collected on the main thread.
        model.firmwareInfoLiveData.value = value
    }
}
