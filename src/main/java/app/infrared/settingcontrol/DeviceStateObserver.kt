/*
 * Reacts to a Resource for the list fragment by turning the activity loading indicator on or off,
 * and on success asks the view model to fetch the selected device again.
 */
package app.infrared.settingcontrol

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.infrared.settingControl.ListKeyFunctionFragment

class DeviceStateObserver(private val fragment: ListKeyFunctionFragment) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.SUCCESS -> {
                val device = fragment.selectedDevice
                // With no selected device the refetch is skipped, but the loading indicator is
                // still turned off.
                if (device != null) {
                    fragment.settingControlViewModel.loadDevice(device.id)
                }
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> fragment.setActivityLoading(false)
        }
    }
}
