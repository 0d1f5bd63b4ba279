/*
 * Handles a room-created event by refreshing app data. When the fragment holds a device, it then
 * launches a coroutine in the add-device view model's scope that moves that device into the new
 * room. Other event types and null are ignored.
 */
package app.ui.addDevice.success

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessFragment
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessViewModel
import kotlinx.coroutines.launch

class AddDeviceSuccessStateObserver
constructor(private val fragment: AddDeviceSuccessFragment) : Observer<AddDeviceSuccessViewModel.UiEvent?> {
    override fun onChanged(event: AddDeviceSuccessViewModel.UiEvent?) {
        when (event) {
            is AddDeviceSuccessViewModel.UiEvent.RoomCreated -> {
                fragment.appDataViewModel.refreshData();
                fragment.device?.let { deviceData ->
                    val model = fragment.addDeviceViewModel
                    val deviceId = deviceData.id
                    val roomName = fragment.binding.edtName.text.toString()
                    // The room id is the one SaveDeviceRoomCollector took from the successful
                    // create-room response.
                    val roomId = event.roomId
                    model.viewModelScope.launch { addDeviceToRoom(deviceId, roomId, model) }
                }
            }
            else -> {}
        }
    }
}
