/*
 * Handles a pick in the organization list and ignores it when the fragment reports a double click.
 * It shows the name, stores the id on the fragment, calls fetchDevices with that id, and hides the
 * list and the overlay. It then filters the fragment's current device list by the chosen
 * organization and any selected types.
 */
package app.room.device.list

import android.view.View
import app.ui.binding3.RoomListDeviceBaseBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment

class OrganizationSelectHandler(
    private val fragment: RoomListDeviceFragment
) : Function2<Int, OrganizationResponse, Unit> {
    override operator fun invoke(
        position: Int,
        response: OrganizationResponse
    ) {
        if (!fragment.isThrottled()) {
            (fragment.binding!! as RoomListDeviceBaseBinding).organizationNameText.text = response.name
            // Kept on the fragment so that TypeFilterHandler later combines its type picks with
            // this organization.
            fragment.organizationId = response.id
            fragment.viewModel.fetchDevices(response.id)
            (fragment.binding!! as RoomListDeviceBaseBinding).overlayView.visibility = View.GONE
            (fragment.binding!! as RoomListDeviceBaseBinding).organizationListLayout.visibility = View.GONE
            // Stays the full list when position 0 is picked and no types are selected.
            var filtered: List<DeviceDataResponse> = fragment.allDevices
            if (position == 0) {
                // Position 0 applies no organization filter, only the selected types.
                if (fragment.typeAdapter.selectedTypes().isNotEmpty()) {
                    filtered = fragment.allDevices.filter {
                        fragment.typeAdapter.selectedTypes().contains(it.deviceType)
                    }
                }
            } else if (fragment.typeAdapter.selectedTypes().isNotEmpty()) {
                filtered = fragment.allDevices.filter {
                    fragment.typeAdapter.selectedTypes().contains(it.deviceType) &&
                        it.organizationID == response.id
                }
            } else {
                filtered = fragment.allDevices.filter {
                    it.organizationID == response.id
                }
            }
            fragment.deviceAdapter.setDevices(filtered)
        }
    }
}
