/*
 * Loads one device by id from roomRepository, runs the upstream flow on Dispatchers.IO and feeds
 * every emitted Resource to LoadDeviceCollector.
 */
package app.room.moveDevice

import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun MoveDeviceViewModel.loadDevice(deviceId: String) {
    roomRepository.getDeviceById(deviceId)
        .flowOn(Dispatchers.IO)
        .collect(LoadDeviceCollector(this))
}
