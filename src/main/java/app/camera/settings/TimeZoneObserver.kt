/*
 * Fills the settings screen from time-zone results: on success it shows the zone name, stores the
 * response on the fragment and sets the toggle from the encrypt flag; other states change nothing.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.device.model.camera.TimeZoneResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class TimeZoneObserver(private val fragment: SettingCameraFragment) : Observer<Resource<TimeZoneResponse>> {

    override fun onChanged(it: Resource<TimeZoneResponse>) {
        when (it.status) {
            Status.SUCCESS -> {
                it.data?.let { timeZoneResponse ->
                    val binding = fragment.binding!!

                    binding.introduceSetting.tvValueSetting.text = timeZoneResponse.data.timeZone
                    fragment.timeZoneResponse = timeZoneResponse

                    // Only an isEncrypt of exactly 1 checks the toggle; any other value unchecks
                    // it.
                    val encryptEnabled = timeZoneResponse.data.isEncrypt == 1

                    binding.flipPicturesSetting.toggleButton.isChecked = encryptEnabled
                }

            }
            Status.LOADING -> {

            }
            Status.ERROR -> {

            }
        }
    }

}
