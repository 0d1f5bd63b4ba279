/*
 * Handles a time zone picked in the list fragment. It highlights the zone in the adapter, then
 * sends its code to the device from the view model's coroutine scope.
 */
package app.camera.settings

import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.device.model.camera.TimeZone
import com.jalrolix.vht.device.ui.camera.settingCamera.ListTimeZoneFragment
import kotlinx.coroutines.launch

class TimeZoneSelectedHandler(private val fragment: ListTimeZoneFragment) : Function1<TimeZone, Unit>{

    override fun invoke(timeZone: TimeZone) {
        if (fragment.isThrottled()) {
            return
        }

        fragment.timeZoneAdapter.setSelectedItem(timeZone.tzValue)
        // Fragment fields are read before launching, so the coroutine uses the values seen at tap
        // time.
        val viewModel = fragment.viewModel
        val deviceSerial = fragment.deviceSerial
        val timeZoneCode = timeZone.tzCode
        val dayFormat = fragment.dayFormat
        viewModel.viewModelScope.launch {
            TimeZoneUpdater(viewModel, deviceSerial, timeZoneCode, dayFormat).update()
        }
    }
}
