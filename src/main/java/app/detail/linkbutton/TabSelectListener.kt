/*
 * Rebuilds the list of linked buttons when onTabSelected receives a tab. The tab's position becomes the
 * view model's state, which selects the endpoint state + 1 of the fragment's device. That
 * endpoint's linkage group is looked up among the gateway's linkages, and the group's other
 * members go to the fragment's adapter. onTabReselected and onTabUnselected do nothing.
 */
package app.detail.linkbutton

import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment

class TabSelectListener(
    private val fragment : ListLinkButtonFragment,
) : SlidingDrawableTabLayout.OnTabSelectedListener
{
    override fun onTabReselected(tab: SlidingDrawableTabLayout.Tab?) {}
    override fun onTabUnselected(tab: SlidingDrawableTabLayout.Tab?) {}

    override fun onTabSelected(tab: SlidingDrawableTabLayout.Tab?) {
        fragment.linkButtonViewModel.run {
            // A null tab sets state to 0 and leaves the list as it is.
            state = tab?.position ?: 0
            if (tab != null) {
                val devices = fragment.appDataViewModel.devices.value ?: emptyList()
                val device = devices.firstOrNull { it.id == fragment.deviceId }
                    ?: return
                val deviceGateway = devices.firstOrNull { it.id == device.gatewayId() }
                    ?: return
                // The linkages come from the gateway, which is given the full device list.
                val buttonLinkages = deviceGateway.getButtonLinkage(devices)
                val singleLinkage =
                    buttonLinkages.firstOrNull {
                        // Endpoints are one above state: state 0 matches endpoint 1, and state 2
                        // matches endpoint 3.
                        it.device.id == fragment.deviceId &&
                                it.endpoint == state + 1
                    }
                val myButtonLinkageGroup = singleLinkage?.group ?: ""
                val activeButtons = buttonLinkages
                    .filter {
                        // This drops only the exact entry for this device and endpoint, so other
                        // endpoints of the same device in the group still appear.
                        it.group == myButtonLinkageGroup &&
                                (it.device.id != fragment.deviceId || // khác  deviceId
                                        it.endpoint != state + 1) // và khác endpoint
                    }

                fragment.adapter.submitList(activeButtons)
            }
        }

    }


}
