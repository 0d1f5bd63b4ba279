/*
 * A long press enters selection mode, toggles the item's check, rebinds every row and calls
 * onSelectionChanged. Returning true consumes the press, so no click follows.
 */
package app.history.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchEventItem

class SelectionLongClickListener(
    private val adapter: SearchEventAdapter,
    private val item: SearchEventItem
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.selectionMode.value = true
        item.isChecked = !item.isChecked
        adapter.notifyDataSetChanged()
        adapter.onSelectionChanged?.invoke()
        return true
    }

}
