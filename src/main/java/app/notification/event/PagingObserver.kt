/*
 * Leaves selection mode before passing each new PagedList to the adapter. This keeps the
 * selection controls from staying open over a replaced list.
 */
package app.notification.event

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment
import com.jalrolix.vht.main.model.home.SearchSystemEventItem

internal class PagingObserver(
    private val fragment: NotificationFragment
) : Observer<PagedList<SearchSystemEventItem>> {
    override fun onChanged(value: PagedList<SearchSystemEventItem>) {
        fragment.adapter.selectionMode.value = false
        fragment.adapter.submitList(value)
    }
}
