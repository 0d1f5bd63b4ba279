/*
 * Passes every organization load state unchanged into the organizations LiveData. postValue allows
 * this from any thread.
 */
package app.ui.addDevice.success

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadOrganizationsCollector
constructor(private val model: AddDeviceSuccessViewModel) : FlowCollector<Resource<DataOrganizationResponse>> {
    override suspend fun emit(value: Resource<DataOrganizationResponse>) {
        model.organizations.postValue(value)
    }
}
