/*
 * On a swipe-to-refresh gesture, keeps the refresh spinner visible and asks the fragment's app
 * data view model to refresh.
 */
package app.camera.homelist

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding2.HomeBaseBinding
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment

class SwipeRefreshListener(
    private val fragment: ListCameraSupperFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        (fragment.binding as HomeBaseBinding).swipeLayout.isRefreshing = true
        fragment.appDataViewModel.refreshData()
    }
}
