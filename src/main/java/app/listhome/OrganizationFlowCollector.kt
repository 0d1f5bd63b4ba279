/*
 * Receives each organization Resource that the repository flow emits in loadOrganizations. It
 * hands each one, unchanged and in emission order, to the view model's organizationResult through
 * m.
 */
package app.listhome

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.ui.listHome.ListHomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrganizationFlowCollector(
    private val viewModel: ListHomeViewModel
): FlowCollector<Resource<DataOrganizationResponse>> {

    override suspend fun emit(value: Resource<DataOrganizationResponse>) = with(viewModel) {
        organizationResult.setValue(value)
    }
}
