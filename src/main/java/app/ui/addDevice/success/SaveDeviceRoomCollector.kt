package app.ui.addDevice.success

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.HomeResponse
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the create-room flow onto view model state. Loading is on only while the status is LOADING.
 * A success that carries a room id is published as a RoomCreated event so the device can then be
 * placed.
 */
class SaveDeviceRoomCollector
constructor(private val model: AddDeviceSuccessViewModel) : FlowCollector<Resource<HomeResponse>> {
    override suspend fun emit(value: Resource<HomeResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> model.loading.postValue(true)
            Resource.Status.SUCCESS -> {
                model.loading.postValue(false)
                val id = value.data?.id
                // A success without an id only clears loading, so no device move follows.
                if (id != null) {
                    model.events.postValue(AddDeviceSuccessViewModel.UiEvent.RoomCreated(id))
                }

            }
            Resource.Status.ERROR -> model.loading.postValue(false)
        }
    }
}
