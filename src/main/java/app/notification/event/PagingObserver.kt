/*
 * Leaves selection mode before passing each new PagingData to the adapter. This keeps the
 * selection controls from staying open over a replaced list.
 */
package app.notification.event

import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment
import com.jalrolix.vht.main.model.home.SearchSystemEventItem

internal class PagingObserver(
    private val fragment: NotificationFragment
) : Observer<PagingData<SearchSystemEventItem>> {
    override fun onChanged(value: PagingData<SearchSystemEventItem>) {
        fragment.adapter.selectionMode.value = false
        fragment.adapter.submitData(value)
    }
}
