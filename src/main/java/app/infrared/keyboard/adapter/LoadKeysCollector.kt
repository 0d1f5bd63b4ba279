/*
 * Collects device-detail results for the custom-control screen. Every result goes to
 * deviceLiveData, and a success with data also yields main and sub key lists.
 */
package app.infrared.keyboard.adapter

import app.ui.device.AttributeUtils
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.ui.infrared.custom_control.CustomControlViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class LoadKeysCollector<T>(
    private val viewModel: CustomControlViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so every emitted value must be a Resource<DeviceDataResponse>
        // whatever T is.
        val response = value as Resource<DeviceDataResponse>
        // Runs for every status, before the SUCCESS check.
        viewModel.deviceLiveData.setValue(response)
        if (response.status == ResourceStatus.SUCCESS) {
            response.data?.let { deviceItem ->
                // Split the device's JSON attributes into main keys and other keys by "btn_type"
                val jsonAttributes = deviceItem.attributes?.filter { it.valueType == "JSON" }
                val mainKeys = ArrayList<IrDataResponse>()
                val subKeys = ArrayList<IrDataResponse>()
                // Gson turns each value into JSON text that is parsed back, so it must serialize
                // to a JSON object. Example: {btn_type:"main"}, {btn_type:"extra"} and {} give one
                // main key and one sub key, and the third is dropped.
                jsonAttributes?.forEach { attribute ->
                    val json = JSONObject(Gson().toJson(attribute.value))
                    if (json.has("btn_type")) {
                        val isMain = json.getString("btn_type") == "main"
                        // Keys whose conversion returns null are skipped.
                        val irData = AttributeUtils.parseIrData(attribute)
                        if (isMain) {
                            irData?.let { mainKeys.add(it) }
                        } else {
                            irData?.let { subKeys.add(it) }
                        }
                    }
                }
                // Both lists are set even when empty, replacing the previous keys.
                viewModel.irList.setValue(mainKeys)
                viewModel.learnedIrList.setValue(subKeys)
            }
        }
    }
}
