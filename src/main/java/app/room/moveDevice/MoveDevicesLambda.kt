/*
 * Sends the given device ids to organization orgId through roomRepository and passes each emitted
 * Resource to MoveDevicesCollector.
 */
package app.room.moveDevice

import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel

suspend fun MoveDeviceViewModel.moveDevices(orgId: String, moveDeviceIds: List<String>) {
    roomRepository.moveDevices(orgId, moveDeviceIds)
        .collect(MoveDevicesCollector(this))
}
