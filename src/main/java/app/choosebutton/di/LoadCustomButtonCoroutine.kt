/*
 * Builds a DEVICE entity request carrying one custom_button attribute with the given key and JSON
 * type, then streams each result into resultLiveData. If the device already has that attribute the
 * request goes straight to postEntity; otherwise it runs through SubmitEntityOperation in a flow
 * switched to Dispatchers.IO.
 */
package app.choosebutton.di

import app.camera.scene.remote.SubmitEntityOperation
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.choose_button.ChooseButtonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

internal suspend fun loadCustomButton(
    device: DeviceDataResponse,
    customButtonKey: String,
    viewModel: ChooseButtonViewModel
) {
    val request = EntityRequest(
        device.id,
        "DEVICE",
        listOf(
            AttributeRequest(
                "SCOPE_SERVER",
                "custom_button",
                null,
                false,
                customButtonKey,
                "JSON"
            )
        )
    )
    // A null attributes list counts as not found and takes the SubmitEntityOperation branch.
    val found = device.attributes?.firstOrNull {
        it.attributeKey == "custom_button"
    }
    if (found != null) {
        viewModel.detailDeviceRepository.postEntity(request).collect {
            viewModel.resultLiveData.value = it
        }
    } else {
        CoroutineUtils.runOn(flow(SubmitEntityOperation(request, viewModel.detailDeviceRepository)), Dispatchers.IO)
            .collect { viewModel.resultLiveData.value = it }
    }
}
