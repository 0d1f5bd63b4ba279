/*
 * Toggles the grid item's device selection on click, so the callback always receives the device
 * with its new flag.
 */
package app.history.pager

import android.view.View

internal class PageDeviceToggleListener(private val fragment: ItemGridLiveView) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val onClick = fragment.onClick
        val device = fragment.device
        device.isSelected = !device.isSelected
        onClick(device)
    }
}
