/*
 * A long press enters selection mode, toggles the item's check and rebinds all rows. Unlike
 * SelectionLongClickListener, it never calls onSelectionChanged.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchEventItem

class ToggleLongClickListener(
    private val adapter: SearchEventAdapter,
    private val item: SearchEventItem
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.selectionMode.value = true
        item.isChecked = !item.isChecked
        adapter.notifyDataSetChanged()

        return true
    }
}
