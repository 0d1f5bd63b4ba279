/*
 * Restyles every tile of the vertical fragment after a selection change, marking only the tile of
 * the selected device.
 */
package app.history.pager

import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse

internal class Vertical2TileUpdater(private val verticalFragment: Vertical2LiveFragment) :
    Function1<DeviceDataResponse, Unit> {
    override fun invoke(response: DeviceDataResponse) {
        for (tile in verticalFragment.tileList) {
            // A tile matches only when its root tag equals the serial and the device is selected.
            // A matching tile is checked at volume 100, and a deselect leaves every tile unchecked
            // at volume 0.
            if (response.deviceSerial() == tile.binding.root.getTag() && response.isSelected) {
                tile.binding.cameraLayout.setBackgroundResource(R.drawable.shape_layout_multiple_liveview_checked)
                tile.setVolume(100)
            } else {
                tile.binding.cameraLayout.setBackgroundResource(R.drawable.shape_layout_multiple_liveview_unchecked)
                tile.setVolume(0)
            }
        }
    }
}
