/*
 * Rebuilds the link-button screen whenever the device list changes: it finds the owner's device,
 * makes one tab per endpoint named by its custom name, and reselects the tab held in the view
 * model state. It then lists the gateway's other linkages in the selected endpoint's group. State
 * counts tabs from 0 and endpoints from 1, so state 0 matches endpoint 1.
 */
package app.detail.linkbutton

import androidx.lifecycle.Observer
import app.ui.binding3.TabbedListBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment

class DevicesObserver(private val owner: ListLinkButtonFragment) : Observer<List<DeviceDataResponse>> {
    override fun onChanged(devices: List<DeviceDataResponse>) {
        val device = devices.find { it.id == owner.deviceId }
        // Without the owner's device, the update changes nothing.
        if (device != null) {
            val tabLayout = (owner.binding as TabbedListBinding).tabLayout
            tabLayout.removeAllTabs()
            val n = device.endpointCount()
            for (i in 1..n) {
                val tab = tabLayout.newTab()
                tab.setText(device.getCustomName(i))
                tabLayout.addTab(tab)
            }
            // read after the tabs are rebuilt, the previous listener may have changed it
            val selected = owner.linkButtonViewModel.state
            // With 3 tabs, a state of 3 selects no tab.
            if (tabLayout.tabCount > selected) {
                val tab = tabLayout.getTabAt(selected)
                tab?.select()
            }
            tabLayout.setOnTabSelectedListener(TabSelectListener(owner))

            val gateway = devices.find { it.id == device.gatewayId() } ?: return
            val buttonLinkageList = gateway.getButtonLinkage(devices)
            val currentLinkage = buttonLinkageList.find {
                it.device.id == owner.deviceId && it.endpoint == owner.linkButtonViewModel.state + 1
            }
            // An endpoint with no linkage falls back to the empty group, so only linkages whose
            // group is the empty string are listed.
            val group = currentLinkage?.group ?: ""
            owner.adapter.submitList(
                buttonLinkageList.filter {
                    it.group == group && !(it.device.id == owner.deviceId && it.endpoint == owner.linkButtonViewModel.state + 1)
                }
            )
        }
    }
}
