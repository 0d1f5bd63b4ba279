/*
 * Applies switch-info results to the settings screen: it toggles the loading indicator and, when
 * data arrives, stores the switch list on the fragment and sets four toggles from it.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.ui.binding.SettingsBinding
import com.jalrolix.vht.device.model.camera.StatusCameraResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment
import app.ui.resource.Resource

class SwitchInfoObserver (private val fragment: SettingCameraFragment): Observer<Resource<StatusCameraResponse?>> {
    override fun onChanged(resource: Resource<StatusCameraResponse?>) {
        val settingFragment = fragment
        // status ordinal: 0 shows the loading state, 1 delivers data, 2 only ends loading
        when (resource.status.ordinal) {
            0 -> {
                settingFragment.setActivityLoading(true)
            }
            1 -> {
                val data = resource.data
                // A success without data or switch list still clears the loading indicator below
                // but leaves the toggles and stored list unchanged.
                if (data != null) {
                    val switchInfos = data.switchInfos
                    if (switchInfos != null) {
                        // Storing the list here is what lets NightModeToggleClickListener find the
                        // night-mode entry later.
                        settingFragment.switchInfoList = switchInfos.toMutableList()
                        for (switchInfo in settingFragment.switchInfoList) {
                            // Each type code maps to one toggle: 3 time zone, 10 night mode, 21
                            // time format, 22 storage; other types stay in the list but set
                            // nothing, e.g. an entry of type 10 with enable true checks the
                            // night-mode toggle.
                            when (switchInfo.type) {
                                3 -> {
                                    val binding = settingFragment.binding!! as SettingsBinding
                                    binding.timeZoneSetting.toggleButton.isChecked = switchInfo.enable
                                }
                                10 -> {
                                    val binding = settingFragment.binding!! as SettingsBinding
                                    binding.nightModeSetting.toggleButton.isChecked = switchInfo.enable
                                }
                                21 -> {
                                    val binding = settingFragment.binding!! as SettingsBinding
                                    binding.timeFormatSetting.toggleButton.isChecked = switchInfo.enable
                                }
                                22 -> {
                                    val binding = settingFragment.binding!! as SettingsBinding
                                    binding.storageSetting.toggleButton.isChecked = switchInfo.enable
                                }
                            }
                        }
                    }
                }
                // Runs for every success, even one without data.
                settingFragment.setActivityLoading(false)
            }
            2 -> {
                settingFragment.setActivityLoading(false)
            }
        }
    }
}
