/*
 * Keeps the fragment's menu entries and organization id, and creates a custom infrared device
 * through the repository. saveDevice builds the request, and the result is placed in deviceResult
 * for the fragment to observe.
 */
package com.jalrolix.vht.main.ui.infrared.custom_device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.camera.scene.remote.InfraredRepository
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.irData.IrKeyData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.infrared.keyboard.listener.CustomKeyBoardData

@HiltViewModel
class CustomOfInfraredViewModel @Inject constructor(val infraredRepository: InfraredRepository) :
    BaseViewModel() {

    val menuItems = MutableLiveData<List<CustomKeyBoardData>>()
    var organizationId = ""
    /**
     * Holds the repository result of the most recent saveDevice call.
     */
    val deviceResult = LiveEvent<Resource<DeviceDataResponse>>()

    /**
     * A null irKeyData sends an empty key list, so a device can be created with no keys. The
     * device type is always "custom".
     */
    fun saveDevice(controlName: String, gateWayId: String, irKeyData: IrKeyData?) {
        val deviceInfo = DeviceInfoResponse(
            deviceName = controlName,
            gatewayId = gateWayId,
            IRType = "custom",
            irCmd = irKeyData?.listKey ?: arrayListOf()
        )
        // The call runs in viewModelScope, which is cancelled when the view model is cleared. The
        // result is set only once the device is created in the chosen organization.
        viewModelScope.launch {
            deviceResult.value = infraredRepository.addIrDevice(deviceInfo, organizationId).last()
        }
    }

}
