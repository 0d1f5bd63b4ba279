/*
 * Fetches organizations with the repository flow running on the IO dispatcher. The collector runs
 * in the caller's context and publishes each state to the view model.
 */
package app.ui.addDevice.success

import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun loadOrganizations(model: AddDeviceSuccessViewModel) {
    flow {
        emit(model.roomRepository.getListOrganization())
    }.flowOn(Dispatchers.IO).collect(LoadOrganizationsCollector(model))
}
