/*
 * Handles the save press on the pair-success screen, unless throttled. It reads the trimmed name
 * and the selected entry of each room adapter, then either leaves pairing or makes one
 * updateDevice call. An organization room is sent by id, a suggested room by name, and the other
 * argument is passed empty.
 */
package app.pair_device.success.listeners

import android.view.View
import app.ui.binding3.ListScreenBinding
import com.jalrolix.vht.main.ui.pair_device.success.PairSuccessFragment

class SaveNameClickListener(private val fragment: PairSuccessFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled()) return

        val deviceName = (fragment.binding!! as ListScreenBinding).edtName.text.toString()
            .trim()
        // getOrNull yields null when the selected position is out of range or the list is null;
        // the checks below treat that as no room chosen.
        val organizationRoom =
            fragment.organizationAdapter.roomList?.getOrNull(fragment.organizationAdapter.selectedPosition)
        val deviceRoom =
            fragment.deviceAdapter.roomList?.getOrNull(fragment.deviceAdapter.selectedPosition)
        if (deviceName.isBlank()) {
            if (fragment.mainNavigation.navController()?.previousBackStackEntry?.destination?.label == "FragmentResultSensor") fragment.mainNavigation.navigateBack() else fragment.mainNavigation.exitPairing()
            return
        }
        // Example: the name is unchanged and neither adapter has a selection, so there is nothing
        // to save and pairing ends without a request.
        if (deviceName == fragment.deviceItem.name && organizationRoom == null && deviceRoom == null) {
            fragment.mainNavigation.exitPairing()
        } else {
            // An organization room takes precedence over a suggested room if both happen to be
            // selected.
            if (organizationRoom != null) {
                fragment.pairSuccessViewModel.updateDevice(
                    fragment.deviceItem,
                    deviceName,
                    organizationRoom.id,
                    ""
                )
            } else {
                val viewModel = fragment.pairSuccessViewModel
                val item = fragment.deviceItem
                if (deviceRoom != null) {
                    viewModel.updateDevice(item, deviceName, "", deviceRoom.name)
                } else {
                    viewModel.updateDevice(item, deviceName, "", "")
                }
            }
        }
    }
}
