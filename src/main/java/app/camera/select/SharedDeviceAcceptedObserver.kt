/*
 * Observer that keeps only ACCEPTED shares and groups them by deviceId into GroupSharingCamera
 * entries with isShared true. It then replaces the adapter's whole list and redraws it.
 */
package app.camera.select

import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.camera.setting.SharedDeviceFragment
import com.jalrolix.vht.main.model.home.SharingCameraResponse

class SharedDeviceAcceptedObserver @JvmOverloads
constructor(private val fragment: SharedDeviceFragment) : Observer<SharingCameraResponse> {
    override fun onChanged(it: SharingCameraResponse) {
        val data = it.data.filter { it.sharingStatus == "ACCEPTED" }
        // For example, shares A on dev1, B on dev1 and C on dev2 give two groups with counts 2 and
        // 1, in first-seen order.
        val cameraMap = data.groupBy { it.deviceId }
        val grouped = cameraMap.map {
            GroupSharingCamera(it.value, it.value.size, true)
        }
        fragment.adapter.cameras = grouped
        fragment.adapter.notifyDataSetChanged()
    }
}
