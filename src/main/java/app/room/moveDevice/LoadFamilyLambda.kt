/*
 * Loads a family's devices from roomRepository on the caller's dispatcher and passes each emitted
 * Resource to LoadFamilyCollector.
 */
package app.room.moveDevice

import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel

internal suspend fun MoveDeviceViewModel.loadFamily(familyId: String) {
    roomRepository.getFamilyDevice(familyId)
        .collect(LoadFamilyCollector(this))
}
