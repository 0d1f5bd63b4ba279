/*
 * Clicking flips the tile's device selection flag, then hands the device to the tile's onSelect
 * callback.
 */
package app.history.pager

import android.view.View

class TileToggleClickListener(private val tile: ItemLiveView) : View.OnClickListener {
    override fun onClick(view: View) {
        val onSelect = tile.onSelect
        val device = tile.device
        device.isSelected = !device.isSelected
        onSelect(device)
    }
}
