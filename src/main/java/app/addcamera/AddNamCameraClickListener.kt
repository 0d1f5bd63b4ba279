/*
 * Handles the confirm tap when adding a camera. If the app-wide device list already has a device
 * with the entered name, it only reports the clash. Otherwise it picks an organization id and
 * calls addCamera. When neither position is selected but a sub-position is, it chooses a room name
 * and runs fetchHomeId instead.
 */
package app.addcamera

import android.view.View
import androidx.lifecycle.viewModelScope
import app.device.control.ViewUtils
import com.jalrolix.vht.ipccamera.ui.addcamera.AddNamCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddNamCameraClickListener(private val fragment: AddNamCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val appDataViewModel = fragment.appDataViewModel
        val deviceList = appDataViewModel.devices.value
        // The name compared is the model's passwordInput value. A null device list counts as no
        // match.
        val existingDevice = deviceList?.firstOrNull { it.name == fragment.addCameraModel.passwordInput.value }

        if (existingDevice != null) {
            ViewUtils.trackEvent(fragment, "Đã có camera trùng tên ở trong nhà của bạn")
        } else {
            val selectedPosition = fragment.selectedPosition
            if (selectedPosition != null) {
                // getOrNull keeps a bad position from throwing: position 3 in a three-item list
                // gives null, the id becomes empty, and the fallback below applies.
                val selectedOrg = fragment.organizations.getOrNull(selectedPosition)?.id
                fragment.organizationId = selectedOrg.orEmpty()

                if (fragment.organizationId.isEmpty()) {
                    fragment.organizationId = fragment.selectedOrganization?.id.orEmpty()
                }
            } else {
                val selectedSubPosition = fragment.selectedSubPosition
                if (selectedSubPosition != null) {
                    // Indices 0 and 1 get their own room names, and every other index gets the
                    // third.
                    val roomName = when (selectedSubPosition) {
                        0 -> "Phòng khách"
                        1 -> "Phòng ngủ"
                        else -> "Phòng bếp"
                    }

                    val model = fragment.addCameraModel
                    val homeId = fragment.selectedOrganization?.id.orEmpty()
                    model.viewModelScope.launch(context = Dispatchers.IO) {
                        model.fetchHomeId(homeId, roomName)
                    }
                    // Returning here means addCamera below is skipped on this path.
                    return
                } else {
                    fragment.organizationId = fragment.selectedOrganization?.id.orEmpty()
                }
            }

            fragment.addCameraModel.addCamera(fragment.organizationId)
        }
    }
}
