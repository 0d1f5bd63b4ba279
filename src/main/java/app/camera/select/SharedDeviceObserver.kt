/*
 * Observer that groups every share by deviceId without filtering on status, with isShared false.
 * It then replaces the adapter's whole list and redraws it.
 */
package app.camera.select

import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.camera.setting.SharedDeviceFragment
import com.jalrolix.vht.main.model.home.SharingCameraResponse

class SharedDeviceObserver @JvmOverloads
constructor(private val fragment: SharedDeviceFragment) : Observer<SharingCameraResponse> {
    override fun onChanged(it: SharingCameraResponse) {
        val cameraMap = it.data.groupBy { it.deviceId }
        val grouped = cameraMap.map {
            // The count equals the group's size, so a device with three shares gets count 3.
            GroupSharingCamera(it.value, it.value.size, false)
        }
        fragment.adapter.cameras = grouped
        fragment.adapter.notifyDataSetChanged()
    }
}
