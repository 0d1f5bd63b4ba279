/*
 * Holds two outputs fed from EntityRepository: the latest loaded device, and a one-shot event with
 * the result of saving custom button names. Each request runs in its own viewModelScope coroutine,
 * so pending work stops when the view model is cleared.
 */
package com.jalrolix.vht.main.ui.choose_button

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import app.camera.scene.remote.EntityRepository
import app.choosebutton.di.loadCustomButton
import app.choosebutton.di.loadDevice
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.launch

class ChooseButtonViewModel(val detailDeviceRepository: EntityRepository) : BaseViewModel() {
    val deviceLiveData: MutableLiveData<DeviceDataResponse> = MutableLiveData<DeviceDataResponse>()
    val resultLiveData: LiveEvent<Resource<Any>> = LiveEvent<Resource<Any>>()

    public fun loadData(orgId: String, deviceId: String) {
        viewModelScope.launch {
            // loadDevice sets deviceLiveData on the main dispatcher viewModelScope runs on.
            loadDevice(orgId, deviceId)
        }
    }

    public fun loadCustomButton(device: DeviceDataResponse, nameJson: String) {
        viewModelScope.launch {
            loadCustomButton(device, nameJson, this@ChooseButtonViewModel)
        }
    }

}
