/*
 * Writes each temperature value into the title text with a "°C" suffix; a null value shows as
 * "null°C".
 */
package app.infrared.devicecontrol

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment

/**
 * Observer for temperature text updates
 */
class TemperatureObserver(private val fragment: AirConditionControlFragment) :
    Observer<String?> {
    override fun onChanged(temp: String?) {
        fragment.binding.titleText.text = "$temp°C"
    }
}
