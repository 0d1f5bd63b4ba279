/*
 * Handles pull-to-refresh on the home page: it asks the app data view model to reload, then hides
 * the spinner as soon as that call returns.
 */
package app.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class HomePageRefreshListener(private val fragment: HomePageFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {

        // Reload data.
        fragment.appDataViewModel.refreshData()

        // Remember to stop refreshing display.
        fragment.binding.refreshLayout.setRefreshing(false)
    }
}
