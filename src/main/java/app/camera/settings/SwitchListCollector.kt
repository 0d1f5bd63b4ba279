/*
 * Posts each fetchTimeZoneList emission, unchanged and regardless of status, to the view model's
 * timeZoneDataResult LiveData. The cast only makes the held data type nullable.
 */
package app.camera.settings

import app.domain.data.models.TimeZoneResponseData
import app.ui.resource.Resource
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.flow.FlowCollector

class SwitchListCollector(private val viewModel: SettingCameraViewModel) : FlowCollector<Resource<TimeZoneResponseData>> {
    override suspend fun emit(value: Resource<TimeZoneResponseData>) {
        viewModel.timeZoneDataResult.postValue(value as Resource<app.domain.data.models.TimeZoneResponseData?>)
    }
}
