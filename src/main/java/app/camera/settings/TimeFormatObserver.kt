/*
 * Refills the fragment's setting list whenever the observed date-format options change, and
 * preselects the first option as the shown value.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.device.control.DateFormatOption
import app.ui.binding.SettingsBinding
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class TimeFormatObserver(private val fragment: SettingCameraFragment) : Observer<ArrayList<DateFormatOption>> {
    override fun onChanged(list: ArrayList<DateFormatOption>) {
        val settingFragment = fragment
        val adapter = settingFragment.settingAdapter
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        // An empty list clears the rows but keeps the previous selection and displayed title;
        // otherwise the first option's id and title become the current choice.
        if (!list.isEmpty()) {
            val selectedAdapter = settingFragment.settingAdapter
            selectedAdapter.selectedValue = list[0].id
            selectedAdapter.notifyDataSetChanged()
            settingFragment.selectedIndex = list[0].id
            (settingFragment.binding!! as SettingsBinding).timeFormatSetting.tvValueSetting.setText(list[0].title)
        }
    }
}
