/*
 * Hands each Resource the deleteRoom flow emits, in order, to the view model's resultLiveData
 * through setValue.
 */
package app.room.editroom

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeleteRoomCollector(private val model: EditRoomViewModel) : FlowCollector<Resource<retrofit2.Response<Unit>>> {
    override suspend fun emit(value: Resource<retrofit2.Response<Unit>>) {
        model.resultLiveData.setValue(value)
    }
}
