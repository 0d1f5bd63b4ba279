/*
 * Moves from device selection to the room-choosing screen. It collects the selected devices from
 * the view model and packs them with the screen's room list and the device's room into a navigation
 * Bundle; with none selected it only shows a message.
 */
package app.room.moveDevice

import android.os.Bundle
import android.view.View
import app.common.util.showStringResource
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.MoveDeviceData
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

class NextStepClickListener(private val fragment: MoveDeviceFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        var listDevice: ArrayList<MoveDeviceData> = arrayListOf()
        // A null or empty moveDeviceList leaves listDevice empty, which leads to the
        // please_choose_one_device message below.
        fragment.moveDeviceViewModel.moveDeviceList.value.let { listData ->
            if (!listData.isNullOrEmpty()) {
                listData.forEach {
                    if (it.isSelected) {
                        listDevice.add(it)
                    }
                }
            }
        }
        if (listDevice.isEmpty()) {
            showStringResource(fragment.requireActivity(), R.string.please_choose_one_device)
        } else {
            val bundle = Bundle().apply {
                // The move type is 2 when the screen was opened for one room and 1 otherwise;
                // DEVICE_ITEM carries only the tapped device's room, which the next screen checks.
                putInt("PARAM_TYPE_MOVE_DEVICE", if (fragment.roomId != null) 2 else 1)
                putString("deviceid", fragment.deviceId)
                putSerializable("LIST_DEVICE", listDevice)
                putSerializable("list_room", fragment.listRoom)
                putSerializable(
                    "DEVICE_ITEM", DeviceDataResponse(
                        organizationID = fragment.deviceOrgId.orEmpty()
                    )
                )
            }
            fragment.appNavigation.openChoosingRoomScreen(bundle)
        }
    }
}
