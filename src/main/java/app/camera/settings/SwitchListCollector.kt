/*
 * Posts each fetchTimeZoneList emission, unchanged and regardless of status, to the view model's
 * timeZoneDataResult LiveData. The cast only makes the held data type nullable.
 */
package app.camera.settings

import com.jalrolix.vht.device.model.camera.TimeZoneDataResponse
import app.ui.resource.Resource
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.flow.FlowCollector

class SwitchListCollector(private val viewModel: SettingCameraViewModel) : FlowCollector<Resource<TimeZoneDataResponse>> {
    override suspend fun emit(value: Resource<TimeZoneDataResponse>) {
        viewModel.timeZoneDataResult.postValue(value)
    }
}
