/*
 * A swipe-to-refresh leaves selection mode and resets the search request to the default. It then
 * stops the spinner at once, without waiting for any load to finish.
 */
package app.notification.event

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment

internal class NotificationRefreshListener(
    private val fragment: NotificationFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.adapter.selectionMode.value = false
        fragment.viewModel.searchRequest.value = fragment.viewModel.createDefaultRequest()
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
