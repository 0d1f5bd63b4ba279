/*
 * A flow collector that writes each emitted resource straight into the view model's organization
 * data, whatever its status, replacing the previous value.
 */
package app.home.detail

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class DetailHomeSink(private val viewModel: DetailHomeViewModel) : FlowCollector<Resource<DataOrganizationResponse>> {
    override suspend fun emit(value: Resource<DataOrganizationResponse>) {
        viewModel.organizationData.value = value
    }
}
