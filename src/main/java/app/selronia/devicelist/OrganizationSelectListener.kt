/*
 * Applies the room picked in the chooser to the device list screen. It stores the room id as the
 * filter and shows the room name.
 */
package app.selronia.devicelist

import android.os.Parcel
import app.room.chooser.ChooseRoomFragment
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.smart_scene.list_device.ListDeviceSelroNiaFragment

class OrganizationSelectListener(private val fragment: ListDeviceSelroNiaFragment) : ChooseRoomFragment.RoomListener
{
    override fun onOrganizationSelected(organization: OrganizationResponse)
    {
        fragment.filterText = organization.id
        fragment.binding.mTextView.text = organization.name
        // Re-setting devices to its own value re-notifies its observers, such as
        // DeviceListObserver, so the list is filtered again by the new room.
        fragment.appDataViewModel.devices.value = fragment.appDataViewModel.devices.value
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
