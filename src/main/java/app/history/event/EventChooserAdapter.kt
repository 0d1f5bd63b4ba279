/*
 * Lists the event-type choices as check boxes labelled with each type's name; tapping a row hands
 * its choice to onEventSelected.
 */
package app.history.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CheckBoxBaseBinding
import com.jalrolix.VTHome.R

/**
 * Shows each EventChoice as a check box whose checked state comes from its selected flag and whose
 * label is its type's name. A tap only passes that row's choice to onEventSelected, so selected
 * stays as it was until the caller assigns a new events list, which redraws every row.
 */
class EventChooserAdapter : RecyclerView.Adapter<EventChooserAdapter.EventViewHolder>() {

    var events: List<EventChoice> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when only one flag changed.
            notifyDataSetChanged()
        }
    var onEventSelected: ((EventChoice) -> Unit)? = null

    inner class EventViewHolder(val binding: CheckBoxBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = DataBindingUtil.inflate<CheckBoxBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_checkbox, parent, false)
        return EventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val item = events[position]
        holder.binding.checkBox.isChecked = item.selected
        holder.binding.checkBox.setText(item.eventType.nameResId)
        // The listener captures this row's item, so a reused holder reports its current choice.
        // With no callback set, a tap only toggles the check box itself.
        holder.binding.checkBox.setOnClickListener { onEventSelected?.invoke(item) }
    }

    override fun getItemCount() = events.size
}
