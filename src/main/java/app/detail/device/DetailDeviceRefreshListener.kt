/*
 * On pull-to-refresh, marks the fragment as refreshing and reloads device detail by id. The reload
 * is skipped for device type "17" and when the fragment has no items.
 */
package app.detail.device

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment

class DetailDeviceRefreshListener(private val fragment: DetailDeviceFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.isRefreshing = true
        if (fragment.device.deviceType != "17") {
            if (fragment.statusItems.isNotEmpty()) {
                fragment.detailDeviceViewModel.loadDeviceDetail(fragment.device.id)
            }
        }
    }
}
