/*
 * Opens a tapped device unless it was a double click, passing the shared view model a bundle with
 * the device and its name.
 */
package app.room.device.list

import android.os.Bundle
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment

class DeviceClickHandler(
    private val fragment: RoomListDeviceFragment
) : Function1<DeviceDataResponse, Unit> {
    override operator fun invoke(response: DeviceDataResponse) {
        if (!fragment.isThrottled()) {
            val bundle = Bundle()
            // Stored with putSerializable, so DeviceDataResponse must be Serializable.
            bundle.putSerializable("DEVICE_ITEM", response)
            bundle.putString("name", response.name)
            fragment.appNavigation.openDeviceDetail(bundle)
        }
    }
}
