/*
 * Flips the item's check, redraws only that row, and then invokes onSelectionCleared if it is set.
 */
package app.notification.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchSystemEventItem

internal class ItemToggleClickListener(
    private val item: SearchSystemEventItem,
    private val viewModel: NotificationAdapter,
    private val holder: NotificationAdapter.EventViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.isChecked = !item.isChecked
        // The position is read at click time, so it reflects any moves made since the row was
        // bound.
        viewModel.notifyItemChanged(holder.adapterPosition)
        viewModel.onSelectionCleared?.invoke()
    }
}
