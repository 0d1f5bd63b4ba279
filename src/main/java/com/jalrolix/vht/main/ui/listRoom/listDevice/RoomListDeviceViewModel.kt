/*
 * Holds the repository and the LiveData that carries loading, success and error results to the
 * room device list screen.
 */
package com.jalrolix.vht.main.ui.listRoom.listDevice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.room.device.list.DeviceListLoader
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.camera.scene.remote.OrganizationRepository
import com.jalrolix.vht.main.model.home.DeviceResponse
import kotlinx.coroutines.launch

class RoomListDeviceViewModel(
    val roomRepository: OrganizationRepository,
) : BaseViewModel() {

    val deviceResult: MutableLiveData<Resource<DeviceResponse>> =
        MutableLiveData<Resource<DeviceResponse>>()

    /** Loads the devices of the picked organization into deviceResult. */
    fun fetchDevices(familyId: String) {
        viewModelScope.launch { DeviceListLoader(this@RoomListDeviceViewModel, familyId).load() }
    }
}
