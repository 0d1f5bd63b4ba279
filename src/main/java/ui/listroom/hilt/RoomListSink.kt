/*
 * Writes each emitted resource straight into the view model's organization result, replacing its
 * previous value.
 */
package ui.listroom.hilt

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.ui.listRoom.ListRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

class RoomListSink(private val viewModel: ListRoomViewModel) : FlowCollector<Resource<DataOrganizationResponse>> {
    override suspend fun emit(value: Resource<DataOrganizationResponse>) {
        viewModel.organizationResult.value = value
    }
}
