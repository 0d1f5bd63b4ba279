/*
 * Runs on each event click: in the fragment's lifecycle scope it sends a read request for the
 * item's id off the main thread, then on a true result finds the item in the adapter by id, sets
 * its read flag and redraws only that row.
 */
package app.notification.event

import androidx.lifecycle.lifecycleScope
import app.event.action.ReadEventAltRequest
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment
import com.jalrolix.vht.main.model.home.SearchSystemEventItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles a click on an event item:
 * - marks the event as read through the view model's repository;
 * - if successful, marks the matching adapter item as read and refreshes it.
 */
class EventItemClickHandler(
    private val fragment: NotificationFragment
) : (SearchSystemEventItem) -> Unit {

    override fun invoke(item: SearchSystemEventItem) {
        fragment.lifecycleScope.launch {
            val model = fragment.viewModel
            val id = item.id ?: ""
            val response = withContext(Dispatchers.IO) {
                ReadEventAltRequest(id, model.eventRepository)()
            }
            // Only a data value of exactly true counts as success; false or null leave the row
            // unread and show nothing.
            if (response.data == true) {
                val index = fragment.adapter.items
                    ?.toMutableList()
                    ?.indexOfFirst { it.id == item.id }
                if (index != null && index >= 0) {
                    fragment.adapter.getItem(index)?.isRead = true
                    fragment.adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
