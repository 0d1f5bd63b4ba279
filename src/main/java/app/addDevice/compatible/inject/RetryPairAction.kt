/*
 * Confirm-button action that dismisses the dialog first, then asks the fragment's navigation to
 * close the flow after setting.
 */
package app.addDevice.compatible.inject

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment

internal class RetryPairAction(private val fragment: CompatiblePairFragment) : Function1<AlertErrorDialog, Unit> {

    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
        fragment.appNavigation.closeAfterSetting()
    }

}
