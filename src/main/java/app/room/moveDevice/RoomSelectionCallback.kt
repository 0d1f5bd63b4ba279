/*
 * Applies a room chosen from the move-device room filter. Unless throttled, it shows the room
 * name, marks the room in the room adapter and hides the room list and backdrop. It then records
 * the room filter in selectedOrgId, rebuilds the devices from deviceList by room and by the type
 * adapter's selected types, and passes them to the view model.
 */
package app.room.moveDevice

import android.view.View
import app.ui.binding3.MoveDeviceBaseBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

class RoomSelectionCallback(
    private val fragment: MoveDeviceFragment
) : (Int, OrganizationResponse) -> Unit {

    override fun invoke(index: Int, room: OrganizationResponse) {
        if (fragment.isThrottled().not()) {
            (fragment.binding as MoveDeviceBaseBinding).tvRoomName.text = room.name
            fragment.roomAdapter.setSelectedId(room.id)
            (fragment.binding as MoveDeviceBaseBinding).bgFilter.visibility = View.GONE
            (fragment.binding as MoveDeviceBaseBinding).rlListRoom.visibility = View.GONE
            var lstDevice = fragment.deviceList
            // Index 0 clears the room filter and leaves only the type filter. With no types
            // selected, the fragment's own deviceList is passed on unchanged.
            if (index == 0) {
                fragment.selectedOrgId = ""
                if (fragment.deviceTypeAdapter.selectedTypes().isNotEmpty()) {
                    lstDevice = arrayListOf()
                    fragment.deviceList.forEachIndexed { _: Int, deviceDataResponse: DeviceDataResponse ->
                        if (fragment.deviceTypeAdapter.selectedTypes()
                                .contains(deviceDataResponse.deviceType)
                        ) {
                            lstDevice.add(deviceDataResponse)
                        }
                    }
                }
            } else {
                // Stored so TypeFilterReference keeps applying this room when the type filter
                // changes later.
                fragment.selectedOrgId = room.id
                if (fragment.deviceTypeAdapter.selectedTypes()
                        .isNotEmpty()
                ) {
                    // For example, room "r2" with selected types [plug] keeps only plugs in r2;
                    // with no types selected, every device in r2 is kept.
                    lstDevice = arrayListOf()
                    fragment.deviceList.forEachIndexed { _: Int, deviceDataResponse: DeviceDataResponse ->
                        if (fragment.deviceTypeAdapter.selectedTypes()
                                .contains(deviceDataResponse.deviceType)
                            &&
                            deviceDataResponse.organizationID == room.id
                        ) {
                            lstDevice.add(deviceDataResponse)
                        }
                    }

                } else {
                    lstDevice = arrayListOf()
                    fragment.deviceList.forEachIndexed { index: Int, deviceDataResponse: DeviceDataResponse ->
                        if (deviceDataResponse.organizationID == room.id) {
                            lstDevice.add(deviceDataResponse)
                        }
                    }
                }

            }
            fragment.moveDeviceViewModel.prepareMoveDevices(lstDevice)
        }
    }
}
