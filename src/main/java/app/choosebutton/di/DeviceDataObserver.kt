/*
 * When new device data arrives, stores it in the fragment's arguments under DEVICE_ITEM and shows
 * its custom names in the button list.
 */
package app.choosebutton.di

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.choose_button.ChooseButtonFragment

internal class DeviceDataObserver(
    private val fragment: ChooseButtonFragment
) : Observer<DeviceDataResponse> {
    override fun onChanged(value: DeviceDataResponse) {
        // Skipped when the fragment has no arguments bundle, but the list is still refreshed.
        fragment.arguments?.putSerializable("DEVICE_ITEM", value)
        fragment.buttonAdapter.submitList(value.getCustomName())
    }
}
