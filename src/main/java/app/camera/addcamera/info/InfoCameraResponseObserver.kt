/*
 * Observes device data. When a response with a non-empty id arrives, it stores it in the shared
 * view model and navigates to the device screen.
 */
package app.camera.addcamera.info

import androidx.lifecycle.Observer
import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class InfoCameraResponseObserver(
    private val fragment: CheckInformationCameraFragment
) : Observer<DeviceDataResponse?> {
    override fun onChanged(dataResponse: DeviceDataResponse?) {
        // A response with an empty id is skipped, which leaves the user on this screen.
        if (dataResponse!!.id.isNotEmpty()) {
            fragment.shareViewModel.setDevice(dataResponse)
            fragment.appNavigation.navigateToDevice(null)
        }
    }
}
