/*
 * Handles a tap on a device row. Unless throttled, it stores the device's id, orgId and type on
 * the fragment and marks only the tapped index as selected.
 */
package app.room.moveDevice

import com.jalrolix.vht.main.model.home.MoveDeviceData
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

class DeviceSelectionCallback(
    private val fragment: MoveDeviceFragment
) : (MoveDeviceData, Int, Boolean) -> Unit {
    override fun invoke(item: MoveDeviceData, index: Int, isSelected: Boolean) {
        if (fragment.isThrottled().not()) {
            fragment.deviceId = item.id
            fragment.deviceOrgId = item.orgId
            fragment.deviceType = item.typeDevice
            fragment.moveDeviceViewModel.moveDeviceList.run {
                value?.forEachIndexed { i: Int, x -> x.isSelected = i == index }
                // Writing value back re-publishes the changed list so observers see the new
                // selection.
                value = value
            }
        }
    }
}
