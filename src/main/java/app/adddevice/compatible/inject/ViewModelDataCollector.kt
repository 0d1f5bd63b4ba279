/*
 * Passes each Resource emitted by a flow, of any type and unchanged, to the view model's
 * apiObjectResult through setValue.
 */
package app.addDevice.compatible.inject

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairViewModel
import kotlinx.coroutines.flow.FlowCollector

class ViewModelDataCollector<T>(private val viewModel: CompatiblePairViewModel) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        viewModel.apiObjectResult.setValue(value)
    }
}
