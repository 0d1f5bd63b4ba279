/*
 * Runs the repository calls behind the move screen and exposes their results as observable holders
 * that the fragment watches: one for loading devices, one for moving and one for deleting. Each
 * call launches a coroutine in viewModelScope and hands the repository result to setValue.
 * prepareMoveDevices maps devices to MoveDeviceData rows published on moveDeviceList.
 */
package com.jalrolix.vht.main.ui.listRoom.moveDevice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.camera.scene.remote.OrganizationRepository
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.model.home.MoveDeviceData
import kotlinx.coroutines.launch
import retrofit2.Response

class MoveDeviceViewModel(val roomRepository: OrganizationRepository) : BaseViewModel() {
    val deviceResult = MutableLiveData<Resource<DeviceResponse>>()
    private val stateResult = MutableLiveData<Any>()
    val actionResult = MutableLiveData<Resource<Any>>()
    /**
     * moveResult and eventResult are LiveEvent holders, while the other results are
     * MutableLiveData.
     */
    val moveResult = LiveEvent<Resource<Any>>()
    val eventResult = LiveEvent<Resource<Any>>()
    private val deviceIdList = ArrayList<String>()
    private val roomIdList = ArrayList<String>()
    val moveDeviceList = MutableLiveData<ArrayList<MoveDeviceData>>()

    fun loadFamily(homeId: String) {
        viewModelScope.launch {
            deviceResult.setValue(roomRepository.getDevices(homeId))
        }
    }

    fun moveDevice(roomId: String, deviceIds: List<String>) {
        viewModelScope.launch {
            moveResult.setValue(roomRepository.moveDevice(roomId, deviceIds))
        }
    }

    fun deleteDeviceById(deviceIds: List<String>) {
        viewModelScope.launch {
            eventResult.setValue(roomRepository.deleteDevices(deviceIds))
        }
    }

    /**
     * Builds a fresh list on every call, copying id, name, organization id and the device type as
     * a string. An empty input publishes an empty list.
     */
    fun prepareMoveDevices(listDevice: ArrayList<DeviceDataResponse>) {
        val result = ArrayList<MoveDeviceData>()

        if (listDevice.isNotEmpty()) {
            listDevice.forEach { device ->
                result.add(
                    MoveDeviceData(
                        id = device.id,
                        name = device.name,
                        orgId = device.organizationID,
                        typeDevice = device.deviceType
                    )
                )
            }
        }

        moveDeviceList.setValue(result) // Notify UI
    }
}
