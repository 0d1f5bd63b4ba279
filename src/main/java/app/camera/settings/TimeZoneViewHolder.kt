/*
 * Keeps a row's binding, whose root becomes the item view, and the callback that receives a
 * TimeZone.
 */
package app.camera.settings

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TimeZoneItemBaseBinding
import com.jalrolix.vht.device.model.camera.TimeZone

class TimeZoneViewHolder(val binding: TimeZoneItemBaseBinding, val onClickListener: (TimeZone) -> Unit) : RecyclerView.ViewHolder(binding.root)
