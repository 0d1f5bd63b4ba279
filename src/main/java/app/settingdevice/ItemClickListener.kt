/*
 * Passes a tap on a settings row to the holder's click callback, with that row's item.
 */
package app.settingdevice

import android.view.View

class ItemClickListener(
    private val holder: DeviceViewHolder,
    private val item: ItemSettingDevice
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onClickListener.invoke(item)
    }
}
