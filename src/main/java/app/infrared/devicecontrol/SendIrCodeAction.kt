/*
 * Sends the view model's raw state to the device as an "aircon_cmd" JSON attribute and reloads the
 * device after a successful request. The class only holds the view model and the device response;
 * send builds the request and runs it in the view model's scope.
 */
package app.infrared.devicecontrol

import androidx.lifecycle.viewModelScope
import app.ui.resource.Resource.Status as ResourceStatus
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.infrared.device_control.DeviceControlViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Tiện ích gửi IR code thông qua viewModel.
 */
fun SendIrCodeAction.send() {
    val attributeList: MutableList<AttributeRequest> = arrayListOf()
    val obj = JSONObject()
    // rawState is serialized with Gson and stored as a string under "ir_code", so the attribute
    // value is JSON that holds an escaped JSON string.
    obj.put("ir_code", Gson().toJson(viewModel.rawState))
    val attributeValue = obj.toString()
    attributeList.add(
        AttributeRequest(
            attributeKey = "aircon_cmd",
            value = attributeValue,
            valueType = "JSON"
        )
    )
    val dataValue = EntityRequest(
        entityId = response.id,
        entityType = "DEVICE",
        attributes = attributeList
    )
    viewModel.viewModelScope.launch {
        // Every emitted status is handled, but a reload happens only on SUCCESS with non-null
        // data.
        viewModel.infraredRepository.fetchEntityDetail(dataValue).collect {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    if (it.data != null)
                        viewModel.loadDevice(response.id)

                }

                ResourceStatus.ERROR -> {

                }

                else -> {

                }
            }
        }
    }
}

class SendIrCodeAction(
    val viewModel: DeviceControlViewModel,
    val response: DeviceDataResponse
) {
}
