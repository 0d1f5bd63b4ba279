/*
 * Works like the other long-press handler: it enters selection mode, flips the item's check and
 * redraws all rows. It never invokes onSelectionCleared, and returning true consumes the press.
 */
package app.notification.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchSystemEventItem

internal class ItemLongClickSimpleListener(
    private val viewModel: NotificationAdapter,
    private val item: SearchSystemEventItem
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        viewModel.selectionMode.value = true
        item.isChecked = !item.isChecked
        viewModel.notifyDataSetChanged()
        return true
    }
}
