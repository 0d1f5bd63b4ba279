/*
 * On click, flips the tile's device selection and reports the updated device through the tile's
 * onSelect callback.
 */
package app.history.pager

import android.view.View

internal class TileSelectClickListener(private val tile: ItemLiveView) : View.OnClickListener {
    override fun onClick(view: View) {
        val onSelect = tile.onSelect
        val device = tile.device
        device.isSelected = !device.isSelected
        onSelect(device)
    }
}
