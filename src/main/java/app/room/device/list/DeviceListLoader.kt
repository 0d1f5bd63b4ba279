/*
 * Collects the repository's device flow for one family id and sends every value to the view model.
 */
package app.room.device.list

import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceViewModel

class DeviceListLoader(
    private val viewModel: RoomListDeviceViewModel,
    private val familyId: String
) {
    /**
     * Suspends until the flow completes, so it must run inside a coroutine.
     */
    suspend fun load() {
        viewModel.roomRepository.getFamilyDevice(familyId).collect(DeviceListCollector(viewModel))
    }
}
