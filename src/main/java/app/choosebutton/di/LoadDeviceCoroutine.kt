/*
 * Collects the devices fetched for a custom-button key and publishes the one whose id matches
 * deviceId to deviceLiveData, suspending until the flow completes.
 */
package app.choosebutton.di

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.ui.choose_button.ChooseButtonViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChooseButtonViewModel.loadDevice(customButtonKey: String, deviceId: String) {
    val getDeviceFlow = detailDeviceRepository.getDevices(customButtonKey)
    getDeviceFlow.collect(object : FlowCollector<Resource<DeviceResponse>> {
        override suspend fun emit(value: Resource<DeviceResponse>) {
            // Emissions with no data or no matching device are ignored, so deviceLiveData keeps
            // its previous value.
            value.data?.devices?.firstOrNull { it.id == deviceId }?.let {
                deviceLiveData.value = it
            }
        }
    })
}
