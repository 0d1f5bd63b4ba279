/*
 * Receives API results from the package-loading flow and publishes only the successful ones to the
 * view model's package list.
 */
package app.dordenex

import com.jalrolix.vht.ipccamera.ui.list_cloud_package.ListDordeNexViewModel
import com.jalrolix.vht.main.model.camera_cloud.DordeNex
import kotlinx.coroutines.flow.FlowCollector
import network.api.ApiResult

internal class PackageFilterCollector(private val viewModel: ListDordeNexViewModel) :
    FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        if (value is ApiResult.Success<*>) {
            val data = value.data as List<DordeNex>
            // Only packages whose serviceMethod is 0 are kept, and a failed result leaves the
            // current list untouched.
            viewModel.packages.postValue(data.filter { it.serviceMethod == 0 })
        }
    }
}
