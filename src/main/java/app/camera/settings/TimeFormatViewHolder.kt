/*
 * Holds one time-format row's binding together with the callback to run when an option is chosen.
 */
package app.camera.settings

import androidx.recyclerview.widget.RecyclerView
import app.device.control.DateFormatOption
import app.ui.binding.ItemBaseBinding

class TimeFormatViewHolder(
    val binding: ItemBaseBinding,
    val onClickListener: (DateFormatOption) -> Unit
) : RecyclerView.ViewHolder(binding.root)
