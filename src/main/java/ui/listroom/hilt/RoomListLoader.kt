/*
 * Builds a flow from OrganizationFlow over the view model's repository, applies toFlowOn with the
 * IO dispatcher, and collects the result into a RoomListSink.
 */
package ui.listroom.hilt

import app.camera.scene.remote.OrganizationFlow
import kotlinx.coroutines.flow.flowOn
import com.jalrolix.vht.main.ui.listRoom.ListRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class RoomListLoader(private val viewModel: ListRoomViewModel) {
    suspend fun load() {
        val repository = viewModel.homeRepository
        flow(OrganizationFlow(repository)).flowOn(Dispatchers.IO).collect(RoomListSink(viewModel))
    }
}
