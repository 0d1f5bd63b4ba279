/*
 * Flips a system-event row's check and redraws only that row, using its position at click time.
 * Unlike the event-row toggle, it never invokes onSelectionCleared.
 */
package app.notification.event

import android.view.View
import com.jalrolix.vht.main.model.home.SearchSystemEventItem

internal class ItemToggleSimpleListener(
    private val item: SearchSystemEventItem,
    private val viewModel: NotificationAdapter,
    private val holder: NotificationAdapter.SystemEventViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.isChecked = !item.isChecked
        viewModel.notifyItemChanged(holder.adapterPosition)
    }
}
