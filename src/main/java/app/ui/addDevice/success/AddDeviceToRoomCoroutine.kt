/*
 * Does nothing, emitting no state, when either id is null. Otherwise each repository state reaches
 * operationStatus through AddRoomCollector.
 */
package app.ui.addDevice.success

import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessViewModel

// Moves the device into the room and publishes each state to the view model
suspend fun addDeviceToRoom(deviceId: String?, roomId: String?, model: AddDeviceSuccessViewModel) {
    if (deviceId != null && roomId != null) {
        model.repository.updateOrgDevices(deviceId, roomId).collect(AddRoomCollector(model))
    }
}
