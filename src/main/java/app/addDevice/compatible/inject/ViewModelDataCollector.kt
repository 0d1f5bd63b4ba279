/*
 * Passes each Resource the device-token flow emits, unchanged, to the view model's
 * apiObjectResult through setValue.
 */
package app.addDevice.compatible.inject

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.ApiObjectResponse
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairViewModel
import kotlinx.coroutines.flow.FlowCollector

class ViewModelDataCollector(private val viewModel: CompatiblePairViewModel) : FlowCollector<Resource<ApiObjectResponse<Any>>> {
    override suspend fun emit(value: Resource<ApiObjectResponse<Any>>) {
        viewModel.apiObjectResult.setValue(value)
    }
}
