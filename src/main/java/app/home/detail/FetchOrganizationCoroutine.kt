/*
 * Collects homeRepository.getDevicesByOrg for the given home id. Every emitted Resource goes
 * unchanged to the view model's deviceData through setValue. Unlike FetchHomeDetailCoroutine, no flowOn
 * is applied at this point.
 */
package app.home.detail

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FetchOrganizationCoroutine(private val viewModel: DetailHomeViewModel, private val homeId: String) :
    suspend (CoroutineScope) -> Unit {
    class OrganizationCollector(private val viewModel: DetailHomeViewModel) : FlowCollector<Resource<com.jalrolix.vht.main.model.home.DeviceResponse>> {
        override suspend fun emit(value: Resource<com.jalrolix.vht.main.model.home.DeviceResponse>) {
            viewModel.deviceData.setValue(value)
        }
    }

   override suspend fun invoke(scope: CoroutineScope) {
        viewModel.homeRepository.getDevicesByOrg(homeId).collect(OrganizationCollector(
            viewModel
        ))
    }
}
