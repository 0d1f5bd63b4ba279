/*
 * Routes a tap on a device row to the matching screen. It packs the tapped device into a Bundle
 * and picks the destination from the device's deviceType string.
 */
package app.camera.homelist

import android.os.Bundle
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse

/**
 * Implementing Function2 lets an instance be passed wherever a (Int, DeviceDataResponse) -> Unit
 * listener is expected; the position argument is not used.
 */
class DeviceItemClickAction(private val fragment: ListCameraSupperFragment) : Function2<Int, DeviceDataResponse, Unit> {

    override fun invoke(position: Int, data: DeviceDataResponse) {
        val bundle = Bundle()
        val item = data
        bundle.putSerializable("DEVICE_ITEM", item)
        // The bundle is filled before this check, but nothing leaves this method when the fragment
        // reports a throttled tap.
        if (fragment.isThrottled()) return
        when (item.deviceType) {
            "cam", "camVTT" -> {
                // Matches the device by serial against the cached camera list; a null list also
                // yields null and so takes the reload branch.
                val cameraInfo = fragment.appDataViewModel.cameraListLiveData.value?.find { it.deviceSerial == item.deviceSerial() }
                // Camera not known yet: reload the camera list instead of opening it
                if (cameraInfo == null) fragment.appDataViewModel.loadCameraInfoList(fragment.rxPreferences.getCameraToken() ?: "") else {
                    bundle.putParcelable("cameraInfo", cameraInfo)
                    fragment.cameraNavigation.onDialogResult(bundle)
                }
            }
            "camIpc" -> {
                val id = item.id
                val deviceSerial = item.deviceSerial()
                val model = item.modelCamera
                val name = item.name
                // The IPC screen gets these fields as separate strings in addition to the
                // serialized DEVICE_ITEM entry.
                bundle.putString("PARAM_DEVICE_SERIAL", deviceSerial.toString())
                bundle.putString("id", id)
                bundle.putString("name", name)
                bundle.putString("PARAM_MODEL_CAMERA", model.toString())
                fragment.appNavigation.navigateToIpcCamera(bundle)
            }
            else -> return
        }
    }
}
