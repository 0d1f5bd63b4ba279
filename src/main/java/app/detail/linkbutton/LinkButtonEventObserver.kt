/*
 * Reacts to link-button UI states on the list screen. Idle asks the app data view model to
 * refresh. Loading passes a fixed message to ViewUtils.trackEvent. Other states and null do
 * nothing, and both checks run independently on each emission.
 */
package app.detail.linkbutton

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonViewModel
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment

class LinkButtonEventObserver(
    val fragment: ListLinkButtonFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        with(fragment) {
            val state = t as LinkButtonViewModel.UiState?
            if (state is LinkButtonViewModel.UiState.Idle) {
                appDataViewModel.refreshData()
            }
            if (state is LinkButtonViewModel.UiState.Loading) {
                ViewUtils.trackEvent(fragment, "Có lỗi xảy ra")
            }
        }
    }
}
