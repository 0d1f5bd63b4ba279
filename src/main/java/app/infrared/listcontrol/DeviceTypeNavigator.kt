/*
 * Opens the control screen for a tapped device. The device and PARAM_BACK_CONTROL_IR set to true
 * go into a Bundle. The IR type then picks the screen: tv, fan and stb share the default control,
 * aircon has its own, and any other type opens the custom control.
 */
package app.infrared.listcontrol

import android.os.Bundle
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredFragment

class DeviceTypeNavigator(
    private val fragment: ListControlInfraredFragment,
) : (DeviceDataResponse) -> Unit {

    override fun invoke(device: DeviceDataResponse) {

        Bundle().apply {
            putSerializable("DEVICE_ITEM", device)
            putBoolean("PARAM_BACK_CONTROL_IR", true)

            when (device.iRType) {
                "tv", "fan", "stb" -> fragment.appNavigation.openDefaultControl(this)
                "aircon" -> fragment.appNavigation.openAirConditionControl(this)
                else -> fragment.appNavigation.openCustomControl(this)
            }
        }
    }
}
