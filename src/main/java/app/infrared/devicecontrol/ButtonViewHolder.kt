package app.infrared.devicecontrol

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ItemControlBinding
import com.jalrolix.vht.main.model.irData.ButtonDataItem

/**
 * ViewHolder for control buttons.
 */
class ButtonViewHolder(
    val binding: ItemControlBinding,
    val onItemClick: (Int, ButtonDataItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
