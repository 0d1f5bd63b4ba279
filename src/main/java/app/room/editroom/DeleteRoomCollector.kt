/*
 * Hands each Resource the deleteRoom flow emits, in order, to the view model's resultLiveData
 * through setValue.
 */
package app.room.editroom

import app.data.Resource
import com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeleteRoomCollector(private val model: EditRoomViewModel) : FlowCollector<Resource> {
    override suspend fun emit(value: Resource) {
        model.resultLiveData.setValue(value)
    }
}
