/*
 * Reacts to each new history list by first calling selectionMode.setValue(false) on the fragment's
 * adapter, then submitting the list to that adapter.
 */
package app.history.event

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.jalrolix.vht.main.model.home.SearchEventItem
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

internal class HistoryChangeObserver(
    private val fragment: HistoryFragment,
) : Observer<PagedList<SearchEventItem>> {

    override fun onChanged(data: PagedList<SearchEventItem>) {
        // A new list leaves the checked mode
        fragment.adapter.selectionMode.setValue(false)
        fragment.adapter.submitList(data)
    }
}
