/*
 * Handles link-button UI states on the endpoint chooser. Success calls onSuccess and then dismisses
 * the sheet, in that order. Error passes a fixed message to ViewUtils.trackEvent. All other states, and null,
 * are ignored.
 */
package app.detail.linkbutton

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonViewModel

class LinkButtonStateObserver(
    val fragment: ChooseEndpointLinkFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val state = t as LinkButtonViewModel.UiState?
        if (state is LinkButtonViewModel.UiState.Success) {
            fragment.onSuccess()
            fragment.dismiss()
        }

        if (state is LinkButtonViewModel.UiState.Error)
            ViewUtils.trackEvent(fragment, "Có lỗi xảy ra!")
    }
}
