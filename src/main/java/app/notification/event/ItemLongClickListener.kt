/*
 * A long press enters selection mode, flips the pressed item's check, redraws every row, and then
 * invokes onSelectionCleared if it is set.
 */
package app.notification.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchSystemEventItem

internal class ItemLongClickListener(
    private val viewModel: NotificationAdapter,
    private val item: SearchSystemEventItem
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        viewModel.selectionMode.value = true
        item.isChecked = !item.isChecked
        viewModel.notifyDataSetChanged()
        viewModel.onSelectionCleared?.invoke()
        // Returning true consumes the press, so no ordinary click follows it.
        return true
    }
}
