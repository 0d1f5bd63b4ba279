/*
 * Opens a cloud camera ("cam"/"camVTT") that a notification names once the camera list has
 * loaded: the camera whose serial is the device's goes into the bundle as "cameraInfo" and the
 * camera screen opens (the EZVIZ camera graph). The observer then stops watching, so a later list
 * does not open the screen again. Both types open the same screen, so type does not change it.
 */
package app.di.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity

class CameraSetupObserver(
    private val activity: MainActivity,
    type: String?,
    private val bundle: Bundle,
    private val device: DeviceDataResponse
) : Observer<List<CameraInfo>> {
    override fun onChanged(value: List<CameraInfo>) {
        val camera = value.find { it.deviceSerial == device.deviceSerial() } ?: return
        activity.mainViewModel.camerasLiveData.removeObserver(this)
        bundle.putParcelable("cameraInfo", camera)
        activity.mainNavigation.navigateToEzCameraNavigation(bundle)
    }
}
