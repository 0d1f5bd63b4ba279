/*
 * Holds the checkbox row binding and the selection callback, which DayOfWeekClickListener calls
 * with the item, its position and its new state.
 */
package app.organization.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckBoxItemBinding
import com.jalrolix.vht.main.model.scene.DayOfWeekItem

class DayOfWeekViewHolder(
    val binding: CheckBoxItemBinding,
    val onItemClick: (DayOfWeekItem, Int, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
