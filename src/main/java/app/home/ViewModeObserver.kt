/*
 * Saves the chosen view mode and switches between the device list and the device grid.
 */
package app.home

import androidx.lifecycle.Observer
import app.device.control.hide
import app.device.control.show
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class ViewModeObserver(
    private val fragment: HomePageFragment
) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.rxPreferences.viewMode = value
        // Mode 0 shows the grid and mode 1 shows the list, while any other value is saved but
        // leaves visibility as it was.
        when (value) {
            0 -> {
                fragment.binding.rvDevice.hide()
                fragment.binding.rvDeviceGrid.show()
            }
            1 -> {
                fragment.binding.rvDevice.show()
                fragment.binding.rvDeviceGrid.hide()
            }
        }
    }
}
