/*
 * Pushes each new list of setting rows into the fragment's adapter and shows the settings layout
 * once the list has entries.
 */
package app.settingdevice

import androidx.lifecycle.Observer
import app.ui.binding3.AbstractDeviceSettingsBinding
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment
import android.view.View

internal class DeviceListObserver(
    private val fragment: SettingDeviceFragment
) : Observer<ArrayList<ItemSettingDevice>> {

    override fun onChanged(list: ArrayList<ItemSettingDevice>) {
        fragment.adapter.setItems(list)
        // An empty list never hides the layout, so it stays visible if an earlier list showed it.
        // The cast throws if the binding is of another type.
        if (list.isNotEmpty()) {
            (fragment.binding as AbstractDeviceSettingsBinding)
                .settingDeviceLayout.visibility = View.VISIBLE
        }
    }
}
