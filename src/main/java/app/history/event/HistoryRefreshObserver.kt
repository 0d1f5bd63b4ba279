/*
 * Shows the history list's pull-to-refresh spinner while the event search is loading and hides it
 * once the load has succeeded or failed.
 */
package app.history.event

import androidx.lifecycle.Observer
import app.device.event.LoadState
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment

class HistoryRefreshObserver(private val fragment: HistoryFragment) : Observer<LoadState> {
    override fun onChanged(value: LoadState) {
        fragment.binding.swipeLayout.isRefreshing = value == LoadState.LOADING
    }
}
