/*
 * Turns each camera response into fresh SelectDevice rows and redraws the list. Every row starts
 * unselected, so any earlier selection is dropped whenever the data updates.
 */
package app.camera.select

import androidx.lifecycle.Observer
import com.jalrolix.vht.device_vhome.ui.camera.setting.ChosseDeviceFragment
import com.jalrolix.vht.main.model.home.CameraResponse

class CameraListObserver(private val fragment: ChosseDeviceFragment) : Observer<CameraResponse> {

    override fun onChanged(cameraResponse: CameraResponse) {
        with(fragment) {
            adapter.cameras = cameraResponse.data
                .map {
                    SelectDevice(
                        camera = it,
                        isSelect = false
                    )
                }
            adapter.notifyDataSetChanged()
        }
    }

}
