/*
 * Shows DayOfWeekItem rows with a name and a checkbox: setItems replaces the list, binding copies
 * each item's selection into its checkbox, and taps on the divider view go through
 * DayOfWeekClickListener.
 */
package app.organization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CheckBoxItemBinding
import com.jalrolix.vht.main.model.scene.DayOfWeekItem

class DayOfWeekAdapter(
    private var context: Context,
    private val onClickListener: (DayOfWeekItem, Int, Boolean) -> Unit,
) : RecyclerView.Adapter<DayOfWeekViewHolder>() {
    private val layoutInflater by lazy { LayoutInflater.from(context) }
    private var items: ArrayList<DayOfWeekItem> = arrayListOf()
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): DayOfWeekViewHolder {
        val binding = CheckBoxItemBinding.inflate(layoutInflater, parent, false)
        return DayOfWeekViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: DayOfWeekViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvName.text = item.name
            cbSelect.isChecked = item.isSelected
            // The listener keeps the position from bind time, which matches the list because
            // setItems, the only method here that changes it, rebinds every row.
            viewDivider.setOnClickListener(DayOfWeekClickListener(position, holder, item))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(data: List<DayOfWeekItem>) {
        // The list is cleared and then refilled from a copy, so later changes to the caller's list
        // do not reach the adapter, and notifyDataSetChanged then rebinds every row.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
