/*
 * Keeps a row's binding, whose root becomes the item view, and the callback that receives a
 * TimeZone.
 */
package app.camera.settings

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SettingItemBaseBinding2
import com.jalrolix.vht.device.model.camera.TimeZone

class TimeZoneViewHolder(val binding: SettingItemBaseBinding2, val onClickListener: (TimeZone) -> Unit) : RecyclerView.ViewHolder(binding.root)
