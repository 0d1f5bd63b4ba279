/*
 * Opens the add-device screen with the fragment's homeId under the key id; a null homeId is stored
 * as null.
 */
package app.room.device.list

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment

class RoomDeviceAddClickListener(private val fragment: RoomListDeviceFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.appNavigation.openAddDevice(Bundle().apply { putString("id", fragment.homeId) })
    }
}
