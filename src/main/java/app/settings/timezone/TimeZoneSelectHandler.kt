/*
 * Records a tapped time zone as the fragment's selection and highlights it in the list, ignoring
 * taps while the fragment reports throttling.
 */
package app.settings.timezone

import com.jalrolix.vht.device.model.camera.TimeZone
import com.jalrolix.vht.ipccamera.ui.settingcamera.settingtimezone.TimeZoneSettingFragment

class TimeZoneSelectHandler(private val fragment: TimeZoneSettingFragment) : (TimeZone) -> Unit {
    override fun invoke(timeZone: TimeZone) {
        if (fragment.isThrottled()) return
        fragment.selectedTimeZone = timeZone
        fragment.zoneAdapter.setSelectedItem(fragment.selectedTimeZone!!.tzValue)
    }
}
