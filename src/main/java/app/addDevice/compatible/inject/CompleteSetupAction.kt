/*
 * Confirm-button action that dismisses the dialog, then asks the fragment's navigation to complete
 * the setup.
 */
package app.addDevice.compatible.inject

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment

internal class CompleteSetupAction(private val fragment: CompatiblePairFragment) : Function1<AlertErrorDialog, Unit> {

    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.appNavigation.completeSetup()
    }

}
