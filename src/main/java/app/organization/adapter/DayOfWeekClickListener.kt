/*
 * Handles a click on a weekday row: it updates the row's checkbox, flips the item's selection and
 * reports the item, its position and the new selection to the holder's callback.
 */
package app.organization.adapter

import android.view.View
import com.jalrolix.vht.main.model.scene.DayOfWeekItem

class DayOfWeekClickListener(val position: Int, val holder: DayOfWeekViewHolder, val item: DayOfWeekItem) : View.OnClickListener {
    override fun onClick(v: View) {
        val checkBox = holder.binding.cbSelect

        // The first item is always checked on click, the others toggle
        if (position == 0) {
            checkBox.isChecked = true
        } else {
            checkBox.isChecked = !checkBox.isChecked
        }
        // Example: at position 2 with the item unselected, the box toggles and the callback
        // receives (item, 2, true).
        item.isSelected = !item.isSelected
        holder.onItemClick.invoke(item, position, item.isSelected)
    }
}
