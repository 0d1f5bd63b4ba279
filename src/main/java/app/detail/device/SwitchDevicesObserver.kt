/*
 * Renders the switch detail screen from each device-list update. It picks the fragment's device by
 * id, stores it on the fragment, and refreshes the toolbar title, the connection indicator, the
 * per-endpoint icons and names, and the all-switch state. Type "15" devices show the scene group
 * with one tab per endpoint, while other types show the switch group. Up to four endpoint rows
 * exist, and any beyond the device's endpoint count are hidden.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment

class SwitchDevicesObserver(
    private val fragment: DetailSwitchFragment
) : Observer<List<DeviceDataResponse>> {

    override fun onChanged(value: List<DeviceDataResponse>) {
        // A list that lacks the fragment's device leaves both the screen and fragment.device
        // unchanged.
        val device = value.find { it.id == fragment.deviceId } ?: return
        fragment.device = device
        fragment.binding.run {
            toolbar.setStringTitle(device.name)
            ivConnect.isActivated = device.isOnline()
            tvConnect.text = if (device.isOnline()) "Đang kết nối" else "Mất kết nối"
            // Both groups are toggled on every update, so if the type changes between updates only
            // the matching group stays visible.
            if (device.deviceType == "15") {
                ViewUtils.show(groupSceneSwitch)
                ViewUtils.hide(groupSwitch)
                tabLayout.apply {
                    // rebuild the tabs: one per endpoint, titled with its custom name
                    removeAllTabs()
                    for (i in 1..device.endpointCount()) {
                        val tab = this.newTab()
                        tab.setText(device.getCustomName(i))
                        addTab(tab)
                    }
                }
            } else {
                ViewUtils.show(groupSwitch)
                ViewUtils.hide(groupSceneSwitch)
            }
            ivDeviceOne.setImageResource(device.icon)
            // For type "15" every icon is drawn activated whatever its power state; otherwise the
            // icon mirrors endpoint 1's power state, and rows 2 to 4 below follow the same rule.
            val isActivated: Boolean = if (device.deviceType == "15") {
                true
            } else {
                device.isPowerOn(1)
            }
            ivDeviceOne.isActivated = isActivated
            nameSwitchOne.text = device.getCustomName(1)
            ivDeviceTwo.setImageResource(device.icon)
            val isActivated2: Boolean = if (device.deviceType == "15") {
                true
            } else {
                device.isPowerOn(2)
            }
            ivDeviceTwo.isActivated = isActivated2
            nameSwitchTwo.text = device.getCustomName(2)
            ivDeviceThree.setImageResource(device.icon)
            val isActivated3: Boolean = if (device.deviceType == "15") {
                true
            } else {
                device.isPowerOn(3)
            }
            ivDeviceThree.isActivated = isActivated3
            nameSwitchThree.text = device.getCustomName(3)
            ivDeviceFour.setImageResource(device.icon)
            ivDeviceFour.isActivated = if (device.deviceType == "15") true else device.isPowerOn(4)
            nameSwitchFour.text = device.getCustomName(4)
            switchAll.setIsChecked(device.hasPowerOn())
            // A row is shown only when the endpoint count reaches its index. For example, a count
            // of 2 shows rows one and two and hides rows three and four, and a count of 0 hides
            // all four.
            if (device.endpointCount() < 4) {
                ViewUtils.hide(ivDeviceFour)
                ViewUtils.hide(nameSwitchFour)
            } else {
                ViewUtils.show(ivDeviceFour)
                ViewUtils.show(nameSwitchFour)
            }
            if (device.endpointCount() < 3) {
                ViewUtils.hide(ivDeviceThree)
                ViewUtils.hide(nameSwitchThree)
            } else {
                ViewUtils.show(ivDeviceThree)
                ViewUtils.show(nameSwitchThree)
            }
            if (device.endpointCount() < 2) {
                ViewUtils.hide(ivDeviceTwo)
                ViewUtils.hide(nameSwitchTwo)
            } else {
                ViewUtils.show(ivDeviceTwo)
                ViewUtils.show(nameSwitchTwo)
            }
            if (device.endpointCount() < 1) {
                ViewUtils.hide(ivDeviceOne)
                ViewUtils.hide(nameSwitchOne)
            } else {
                ViewUtils.show(ivDeviceOne)
                ViewUtils.show(nameSwitchOne)
            }
        }
    }
}
