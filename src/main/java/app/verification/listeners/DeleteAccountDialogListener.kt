/*
 * Runs when the user confirms the finish message after deletion. It closes the shared view model's
 * connections, sets connectedLiveData to true and returns to the navigation root.
 */
package app.verification.listeners

import app.ui.dialog.AlertDialogHelper
import com.jalrolix.vht.main.ui.register.verification.VerificationFragment

class DeleteAccountDialogListener(private val fragment: VerificationFragment) : AlertDialogHelper.AlertCallback {

    override fun onConfirm() {
        val shareViewModel = fragment.shareViewModel
        shareViewModel.closeConnections()
        shareViewModel.connectedLiveData.value = true
        fragment.appNavigation.navigateBackToRoot()
    }

}
