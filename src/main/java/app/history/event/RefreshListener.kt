/*
 * On pull-to-refresh, it leaves selection mode, posts a newly built search request to viewModel
 * and stops the spinner right away without waiting for results.
 */
package app.history.event

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

class RefreshListener(private val fragment: HistoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.adapter.selectionMode.value = false
        fragment.viewModel.searchRequest.value = fragment.viewModel.buildSearchRequest()
        fragment.binding.swipeLayout.isRefreshing = false
    }
}
