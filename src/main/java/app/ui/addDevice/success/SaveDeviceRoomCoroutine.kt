/*
 * Suspends until the create-room flow completes, with each state passing through
 * SaveDeviceRoomCollector into loading and events.
 */
package app.ui.addDevice.success

import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessViewModel

// Creates the suggested room in the organization and reports the result
suspend fun saveDeviceRoom(model: AddDeviceSuccessViewModel, orgId: String, roomName: String) {
    model.roomRepository.createOrganization(orgId, roomName).collect(SaveDeviceRoomCollector(model))
}
