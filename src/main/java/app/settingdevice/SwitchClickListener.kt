/*
 * Passes a toggle tap to the holder's switch callback, with the item and the toggle's current
 * checked state.
 */
package app.settingdevice

import android.view.View

class SwitchClickListener(
    private val holder: DeviceViewHolder,
    private val item: ItemSettingDevice
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onToggleSwitchListener.invoke(item, holder.binding.toggleButton.isChecked)
    }
}
