/*
 * Reacts to the guide view model's UI state. A Success stores its token on the fragment for the
 * next step. A Failure shows an error dialog whose confirm button closes the dialog and leaves
 * pairing. Any other state is ignored.
 */
package app.ui.pair.compatibleguide

import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideFragment
import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideViewModel

// State observer for UI state changes
class GuideStateObserver(
    private val fragment: CompatibleGuideFragment
) : Observer<CompatibleGuideViewModel.UiState> {
    override fun onChanged(uiState: CompatibleGuideViewModel.UiState) {
        if (uiState is CompatibleGuideViewModel.UiState.Success) {
            val tuyaLogger = timber.log.Timber.tag("Tuya")
            tuyaLogger.e("Token tuya received")
            // NextStepClickListener reads tokenTuya when pair mode is 5, so this state must arrive
            // before that click for a token to be passed on.
            fragment.deviceToken = uiState.token
        } else if (uiState is CompatibleGuideViewModel.UiState.Failure) {
            val message = uiState.message
            val dialog = AlertErrorDialog.getOrCreate(
                fragment.requireContext(),
                4
            )
            dialog.showDialog()
            dialog.setTitleText(message)
            dialog.showConfirmButton()
            // Pressing confirm both dismisses the dialog and calls dismissPairing, so the user
            // cannot stay on this screen after a failure.
            dialog.setOnPositivePressed {
                it.dismiss()
                fragment.mainNavigation.dismissPairing()
            }
        }
    }

}
