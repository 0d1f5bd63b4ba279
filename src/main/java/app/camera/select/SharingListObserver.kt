/*
 * Each time the response changes, replaces the sharing screen's list with only the entries whose
 * sharingStatus is "SHARING". It then redraws the whole list.
 */
package app.camera.select

import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.camera.setting.SharingDeviceFragment
import com.jalrolix.vht.main.model.home.SharingCameraResponse

class SharingListObserver(private val fragment: SharingDeviceFragment): Observer<SharingCameraResponse> {

    override fun onChanged(sharingCameraResponse: SharingCameraResponse) {
        with(fragment.adapter) {
            items = ArrayList(sharingCameraResponse.data.filter {
                it.sharingStatus == "SHARING"
            })
            notifyDataSetChanged()
        }
    }

}
