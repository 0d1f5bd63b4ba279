/*
 * Holds one setting row's binding together with the tap and toggle callbacks supplied for that
 * row.
 */
package app.settingdevice

import androidx.recyclerview.widget.RecyclerView
import ui.binding.SettingItemBaseBinding

class DeviceViewHolder(
    val binding: SettingItemBaseBinding,
    val onClickListener: (ItemSettingDevice) -> Unit,
    val onToggleSwitchListener: (ItemSettingDevice, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root)
