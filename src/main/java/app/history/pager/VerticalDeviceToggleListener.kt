/*
 * On click, flips the item's device selection flag and then passes the updated device to the
 * item's onClick callback.
 */
package app.history.pager

import android.view.View

internal class VerticalDeviceToggleListener(private val fragment: ItemGridLiveView) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val onClick = fragment.onClick
        val device = fragment.device
        device.isSelected = !device.isSelected
        onClick(device)
    }
}
