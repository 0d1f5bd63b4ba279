/*
 * Rename-flow collector that writes each emitted Resource into the view model's
 * firmwareUpdateLiveData for its observers.
 */
package app.settingcamera.ui

import app.ui.resource.Resource
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.flow.FlowCollector

class RenameResultCollector(
    private val model: SettingCameraViewModel
) : FlowCollector<Resource<retrofit2.Response<Unit?>>> {    override suspend fun emit(value: Resource<retrofit2.Response<Unit?>>) {
        // Setting LiveData.value requires the main thread, so the flow must be collected there.
        model.firmwareUpdateLiveData.value = value    }}
