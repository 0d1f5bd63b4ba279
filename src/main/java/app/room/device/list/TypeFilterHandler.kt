/*
 * Handles a pick in the device-type list. It shows the chosen label, marks the position as
 * selected, hides the type list and the overlay, and refreshes the shown devices. It filters the
 * fragment's full device list by the selected types and the current organization id; an empty id
 * means no organization filter.
 */
package app.room.device.list

import android.view.View
import app.ui.binding3.RoomListDeviceBaseBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment

class TypeFilterHandler(
    private val receiver: RoomListDeviceFragment
) : Function3<String, List<String>, Int, Unit> {
    override operator fun invoke(
        label: String,
        list: List<String>,
        position: Int
    ) {
        (receiver.binding!! as RoomListDeviceBaseBinding).typeNameText.text = label
        val typeAdapter = receiver.typeAdapter
        typeAdapter.setSelectedPosition(position)
        (receiver.binding!! as RoomListDeviceBaseBinding).typeListLayout.visibility = View.GONE
        (receiver.binding!! as RoomListDeviceBaseBinding).overlayView.visibility = View.GONE
        // Starts as the full list, so position 0 with no organization shows every device.
        var filtered: List<DeviceDataResponse> = receiver.allDevices
        if (position == 0) {
            // Position 0 applies no type filter, only the selected organization.
            if (receiver.organizationId.isNotEmpty()) {
                filtered = receiver.allDevices.filter {
                    it.organizationID == receiver.organizationId
                }
            }
        } else if (receiver.organizationId.isNotEmpty()) {
            filtered = receiver.allDevices.filter {
                receiver.typeAdapter.selectedTypes().contains(it.deviceType) &&
                    it.organizationID == receiver.organizationId
            }
        } else {
            filtered = receiver.allDevices.filter {
                receiver.typeAdapter.selectedTypes().contains(it.deviceType)
            }
        }
        receiver.deviceAdapter.setDevices(filtered)
    }
}
