/*
 * Loads the devices for the infrared control screen. fetchDevices asks the repository for a
 * group's devices under one gateway and publishes the result to deviceListLiveData, which the
 * screen observes.
 */
package com.jalrolix.vht.main.ui.infrared.list_control

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import app.camera.scene.remote.InfraredRepository
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class ListControlInfraredViewModel @Inject constructor(
    val infraredRepository: InfraredRepository
) : BaseViewModel() {
    val deviceListLiveData = MutableLiveData<List<DeviceDataResponse>>()

    val deviceResultLiveData = MutableLiveData<Resource<DeviceResponse>>()

    // Loads the devices of the given group that belong to the given gateway
    fun fetchDevices(groupID: String, idGateway: String) {
        var devices = ArrayList<DeviceDataResponse>()
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed, and
            // the copy into a new ArrayList gives observers their own list.
            devices = ArrayList(infraredRepository.getDevices(groupID, idGateway))
            deviceListLiveData.value = devices
        }
    }
}
