/*
 * Handles the confirm button. With existing rooms it moves the device into the selected room. With
 * suggestions it creates the chosen room. With no selection it leaves the flow without saving a
 * room.
 */
package app.ui.addDevice.success

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmRoomClickListener
constructor(private val fragment: AddDeviceSuccessFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // A non-empty list means real rooms were shown; an empty one means the suggestion list is
        // in use.
        if (fragment.organizations.isNotEmpty()) {

            fragment.selectedPosition?.let { selectedPosition ->
                val roomIdSelected =
                    fragment.organizations.getOrNull(selectedPosition.toInt())?.id ?: ""

                if(roomIdSelected.isNotEmpty()) {
                    fragment.device?.let { deviceData ->
                        val model = fragment.addDeviceViewModel
                        val deviceId = deviceData.id
                        val roomName = fragment.binding.edtName.text.toString()
                        val roomId = roomIdSelected
                        model.viewModelScope.launch { addDeviceToRoom(deviceId, roomId, model) }
                    }
                } else {
                    fragment.appNavigation.finishAddDevice()//Khong luu phong
                }

            } ?: fragment.appNavigation.finishAddDevice()

        } else {
            if (fragment.adapter.selectedPosition != RecyclerView.NO_POSITION) {
                // A missing shared organization passes an empty org id on as is.
                val roomId = fragment.shareViewModel.organizationData?.id ?: ""
                // Positions follow the order of the suggested names in OrganizationLoadObserver,
                // and any position above 2 becomes the last name.
                val roomName = when (fragment.adapter.selectedPosition) {
                    0 -> "Phòng khách"
                    1 -> "Phòng ngủ chính"
                    2 -> "Phòng bếp"
                    else -> "Phòng học"
                }
                val model = fragment.addDeviceViewModel
                // The create-room call runs on the IO dispatcher. The new room comes back as a
                // RoomCreated event, and AddDeviceSuccessStateObserver then moves the device into
                // it.
                model.viewModelScope.launch(Dispatchers.IO) { saveDeviceRoom(model, roomId, roomName) }
            } else {
                fragment.appNavigation.finishAddDevice()//Khong luu phong
            }
        }
    }
}
