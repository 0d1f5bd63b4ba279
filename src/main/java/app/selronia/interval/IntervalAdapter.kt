/*
 * Lists weekday labels, each with an icon that is activated when that day is part of the current
 * interval. Rows map to days by position, with Monday first.
 */
package app.selronia.interval

import app.ui.binding3.IconTextBinding
import app.ui.adapter.BindingAdapter
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.smart_scene.SelroNia

class IntervalAdapter : BindingAdapter<String, IconTextBinding>() {
    /**
     * Assigning a new value redraws every row using the same label list.
     */
    var interval = SelroNia.Interval()
        set(value) {
            field = value
            updateItems(items)
        }

    override fun bindViews(holder: BindingViewHolder, position: Int) {
        holder.binding.tvName.text = items[position]
    }

    override fun updateViews(holder: BindingViewHolder, position: Int) {
        // Each row gets a listener that toggles the day at that row's position.
        holder.binding.root.setOnClickListener(DayToggleListener(position, this))
        holder.binding.imgIcon.isActivated = when (position) {
            0 -> interval.monday
            1 -> interval.tuesday
            2 -> interval.wednesday
            3 -> interval.thursday
            4 -> interval.friday
            5 -> interval.saturday
            else -> interval.sunday
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_interval
}
