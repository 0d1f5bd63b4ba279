/*
 * Turns a click into navigation to a camera screen. It takes the first camera of the current
 * device list (the one the camera card shows), puts it in a Bundle and branches on the device's type
 * string. Any missing step ends the click with no navigation: a throttled click, no list, no camera,
 * or no matching camera info.
 */
package app.devicehome.superhome.handlers

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

/** Opens the camera screen that fits the picked device's type */
class DeviceItemClickListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        // A null list value returns before any bundle is built.
        val devices = fragment.appDataModel.devices.value ?: return
        val device = devices.firstOrNull { it.deviceType == "cam" || it.deviceType == "camIpc" || it.deviceType == "camVTT" } ?: return
        // Every branch carries the device itself under DEVICE_ITEM; the branches only add extras.
        val bundle = Bundle().apply { putSerializable("DEVICE_ITEM", device) }
        val deviceType = device.deviceType
        // Types other than camIpc, camVTT and cam match no branch, so nothing opens.
        when (deviceType) {
            "camIpc" -> {
                // IPC cameras open from the device's own serial, model, id and name, with no
                // lookup in the camera list.
                val deviceId = device.id
                val deviceSerial = device.deviceSerial()
                val nameDevice = device.name
                bundle.putString("PARAM_DEVICE_SERIAL", deviceSerial)
                bundle.putString("PARAM_MODEL_CAMERA", device.modelCamera)
                bundle.putString("id", deviceId)
                bundle.putString("name", nameDevice)
                fragment.navigator.openIpcCamera(bundle)
            }
            "camVTT" -> {
                // The camVTT and cam branches do the same lookup: they take the first CameraInfo
                // whose serial equals the device's serial. A null list or no match returns without
                // navigating.
                val listCameraVTT =
                    fragment.appDataModel.cameraListLiveData.value as List<CameraInfo>?
                val cameraInfo =
                    listCameraVTT?.firstOrNull { it.deviceSerial == device.deviceSerial() }
                        ?: return
                bundle.putParcelable("cameraInfo", cameraInfo)
                fragment.navigator.openCameraDetail(bundle)
            }
            "cam" -> {
                val listCameraVTT =
                    fragment.appDataModel.cameraListLiveData.value as List<CameraInfo>?
                val cameraInfo =
                    listCameraVTT?.firstOrNull { it.deviceSerial == device.deviceSerial() }
                        ?: return
                bundle.putParcelable("cameraInfo", cameraInfo)
                fragment.navigator.openCameraDetail(bundle)
            }
        }

    }
}
