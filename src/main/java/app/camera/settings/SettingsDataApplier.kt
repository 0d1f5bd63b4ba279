/*
 * Applies a chosen date-format option: marks it in the settings adapter, records it on the
 * fragment, shows its title and hides the format panel.
 */
package app.camera.settings

import android.view.View
import app.device.control.DateFormatOption
import app.device.control.visible
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class SettingsDataApplier(private val fragment: SettingCameraFragment) :
    Function1<DateFormatOption, Unit> {

    override fun invoke(data: DateFormatOption) {
        // Rapid repeat clicks return early, leaving selection and panels untouched.
        if (fragment.isThrottled()) return
        data.let { item ->
            with(fragment.settingAdapter) {
                selectedValue = item.id
                // A full refresh so the previous check mark clears as well.
                notifyDataSetChanged()
            }

            fragment.selectedIndex = item.id
            val binding = fragment.binding!!

            binding.timeFormatSetting.tvValueSetting.text = item.title

            binding.backgroundView.visibility = View.GONE
            binding.timeFormatPanel.visibility = View.GONE
            binding.deleteButton.visible()

        }
    }

}
