/*
 * Stateless singleton callback that dismisses whatever AlertErrorDialog it receives.
 */
package app.settingcamera.ui

import app.ui.dialog.AlertErrorDialog

object DismissSheetLambda : (AlertErrorDialog) -> Unit {
    override fun invoke(dialog: AlertErrorDialog) {
        dialog.dismiss()
    }
}
