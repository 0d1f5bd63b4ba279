/*
 * Handles a tap on one of the air-conditioner buttons by moving the tapped entry in the view
 * model's button list to the next value of its enum cycle. Its title, icon and key are replaced,
 * and the matching field of rawState.state is set to the new key before publishState is called.
 * Every other entry is copied unchanged, and the list is written back to buttons at the end.
 */
package app.infrared.devicecontrol

import app.device.control.AcFanSpeed
import app.device.control.AcMode
import app.device.control.PowerState
import app.device.control.ViewUtils
import com.jalrolix.vht.main.model.irData.ButtonDataItem
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment
import com.jalrolix.vht.main.ui.infrared.device_control.DeviceControlViewModel

class AirConditionButtonHandler(
    private val fragment: AirConditionControlFragment,
) : Function2<Int, ButtonDataItem, Unit> {

    override fun invoke(position: Int, button: ButtonDataItem) {

        // Taps that arrive while the fragment is throttled are dropped before any state changes.
        if (fragment.isThrottled()) return
        ViewUtils.hideKeyboard(fragment)

        val vm: DeviceControlViewModel = fragment.deviceControlViewModel

        var nextTitle: String = ""
        var nextIndex: Int = 0
        var nextKey: Any = Any()

        if (vm.buttons.value != null) {
            for (i: Int in 0 until vm.buttons.value!!.size) {
                val buttonList: MutableList<ButtonDataItem> = vm.buttons.value!!

                if (i != position) {
                    val current: ButtonDataItem = vm.buttons.value!![i]
                    buttonList[i] = current.copy(title = current.title, key = current.key)
                    continue
                }

                // The pressed button moves on to the next state of its cycle
                when (buttonList[position].btnName) {
                    "swingv" -> {
                        val current: AcFanSpeed? = AcFanSpeed.values().find { it.key == vm.buttons.value!![position].key }
                        // A key with no match gives indexOf -1, so the cycle starts at the first
                        // value. Otherwise the index wraps, so the last of three values (index 2)
                        // gives (2+1)%3 = 0.
                        val next: AcFanSpeed = AcFanSpeed.values()[(AcFanSpeed.values().indexOf(current) + 1) % AcFanSpeed.values().size]
                        nextTitle = next.title
                        nextKey = next.key
                        nextIndex = next.enableIconRes
                        vm.rawState?.state?.swingv = next.key
                    }
                    "play" -> {
                        val current: AcMode? = AcMode.values().find { it.key == vm.buttons.value!![position].key }
                        val next: AcMode = AcMode.values()[(AcMode.values().indexOf(current) + 1) % AcMode.values().size]
                        nextTitle = next.title
                        nextKey = next.key
                        nextIndex = next.enableIconRes
                        vm.rawState?.state?.mode = next.key
                    }
                    "power" -> {
                        val current: PowerState? = PowerState.values().find { it.status == vm.buttons.value!![position].key }
                        val next: PowerState = PowerState.values()[(PowerState.values().indexOf(current) + 1) % PowerState.values().size]
                        nextTitle = next.title
                        nextKey = next.status
                        // Power on takes the enabled icon and power off takes the disabled one.
                        nextIndex = if (next.status) next.enableIconRes else next.disableIconRes
                        vm.rawState?.state?.power = next.status
                    }
                }
                vm.buttons.value!![position] =
                    vm.buttons.value!![position].copy(title = nextTitle, imageResource = nextIndex, key = nextKey)
                // Runs only after rawState has been updated for the pressed button.
                vm.publishState()
            }
        }

        // Sets the edited list back on buttons once all in-place replacements are done.
        vm.buttons.value = vm.buttons.value
    }
}
