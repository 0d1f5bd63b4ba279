/*
 * Dialog action that only dismisses the dialog it receives, with no navigation.
 */
package app.addDevice.compatible.inject

import app.ui.dialog.AlertErrorDialog

internal object DismissOnlyAction : Function1<AlertErrorDialog, Unit> {

    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }

}
