/*
 * Acts as a one-argument function bound to a LinkButtonFragment. Given the tapped target device,
 * it looks up the fragment's own device and opens ChooseEndpointLinkFragment for the pair.
 */
package app.detail.linkbutton

import android.os.Bundle
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonFragment

class LinkButtonFunction(private val fragment: LinkButtonFragment) : (DeviceDataResponse) -> Unit {
    override fun invoke(response: DeviceDataResponse) {
        // Returns without opening anything when the device list is null or has no entry matching
        // the deviceid argument, which defaults to an empty string.
        val device = fragment.appDataViewModel.devices.value
                ?.find { it.id == fragment.requireArguments().getString("deviceid", "") }
                ?: return
        val position = fragment.requireArguments().getInt("endpoint")
        // This callback is handed to the picker; it resets the app data and navigates back.
        val onSuccess: () -> Unit = {
            fragment.appDataViewModel.refreshData()
            fragment.mainNavigation.navigateBack()
        }
        ChooseEndpointLinkFragment(onSuccess).apply {
            arguments = Bundle().apply {
                putSerializable("PARAM_OLD_DEVICE", device)
                putSerializable("PARAM_TARGET_DEVICE", response)
                putInt("endpoint", position)
            }
        }.show(fragment.requireActivity().supportFragmentManager, "ChooseEndpointLinkBottomSheet")
    }
}
