/*
 * Holds the infrared setting screen's state as observable results and fills two of them.
 * loadDevice collects the repository's device-data flow for an id through a StatusCollector, which
 * writes into deviceDataResult and irDataItems. getData turns a string resource array into setting
 * items, which the fragment hands to settingItems.
 */
package com.jalrolix.vht.main.ui.infrared.settingControl

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.camera.scene.remote.InfraredRepository
import app.device.control.LiveEvent
import app.hilt.tutorial.CoroutineUtils
import app.infrared.settingcontrol.ItemSettingControlData
import retrofit2.Response as ApiResponse
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.EntityResponse
import com.jalrolix.vht.main.model.home.IrDataResponse
import androidx.lifecycle.MutableLiveData
import app.infrared.settingcontrol.LoadEntityAltLambda
import app.infrared.settingcontrol.LoadEntityLambda
import app.infrared.settingcontrol.ObserveRequestCoroutine
import app.infrared.settingcontrol.ObserveRequestRoutine
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.EntityRequest
import kotlinx.coroutines.launch
import org.json.JSONObject

class SettingControlViewModel(
    val deviceRepository: InfraredRepository
) : BaseViewModel() {
    val settingItems = LiveEvent<List<ItemSettingControlData>>()
    val irDataItems = LiveEvent<List<IrDataResponse>>()
    val deleteResult = MutableLiveData<Resource<ApiResponse<Unit?>>>()
    val anyResult = LiveEvent<Resource<Any>>()
    val entityResult = LiveEvent<Resource<EntityResponse>>()
    val deviceDataResult = MutableLiveData<Resource<DeviceDataResponse?>>()
    val controlResult = LiveEvent<Resource<Any>>()
    // The replies of the key screens' requests, under the names their observers read: a changed
    // key, a key added to a custom remote, the key list's update and add, and a deleted key.
    val irDataSaveEvent = LiveEvent<Resource<*>>()
    val keyFunctionStateEvent = LiveEvent<Resource<*>>()
    val listKeyOutcomeStatus = LiveEvent<Resource<*>>()
    val listKeyResultStatus = LiveEvent<Resource<*>>()
    val deviceStatus = LiveEvent<Resource<*>>()

    suspend fun changeIrKey(request: EntityRequest) = LoadEntityLambda(this, request).load()

    suspend fun addIrKey(request: EntityRequest) = LoadEntityAltLambda(this, request).load()

    fun updateAllIr(deviceId: String, keys: List<IrDataResponse>) {
        viewModelScope.launch { ObserveRequestCoroutine(this@SettingControlViewModel, keysRequest(deviceId, keys)) }
    }

    fun addAllIr(deviceId: String, keys: List<IrDataResponse>) {
        viewModelScope.launch { ObserveRequestRoutine(this@SettingControlViewModel, keysRequest(deviceId, keys)) }
    }

    // One JSON attribute per key, named by its button, as the key screen writes a single key.
    private fun keysRequest(deviceId: String, keys: List<IrDataResponse>) =
        EntityRequest(deviceId, "DEVICE", keys.map { key ->
            val json = JSONObject()
            key.btnType?.let { json.put("btn_type", it) }
            key.btnColor?.let { json.put("btn_color", it) }
            key.backUp?.let { json.put("back_up", it) }
            json.put("ir_code", key.IRCode)
            AttributeRequest(attributeKey = key.btnName, value = json.toString(), valueType = "JSON")
        })

    fun loadDevice(deviceId: String) {
        CoroutineUtils.launch(viewModelScope) {
            // A new StatusCollector is made per call and holds this view model, so repeated loads
            // all push their results into the same fields.
            deviceRepository.getDeviceData(deviceId)
                .collect(StatusCollector(this@SettingControlViewModel))
        }
    }

    // Builds the setting items from the string array, numbered from 1
    fun getData(context: Context): List<ItemSettingControlData> {
        // The !! turns a null resources into a NullPointerException rather than an empty list.
        val stringArray = context.resources?.getStringArray(R.array.setting_control_data)!!
        val list = ArrayList<ItemSettingControlData>()
        for (index in stringArray.indices) {
            // Index plus one: an array of three strings yields items 1, 2 and 3, each paired with
            // its string.
            list.add(ItemSettingControlData(index + 1, stringArray[index]))
        }
        return list
    }

}
