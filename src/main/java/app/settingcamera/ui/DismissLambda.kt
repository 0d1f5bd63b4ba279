/*
 * Stateless function object that dismisses whatever AlertErrorDialog it receives.
 */
package app.settingcamera.ui

import app.ui.dialog.AlertErrorDialog

object DismissLambda : Function1<AlertErrorDialog, Unit> {
    override fun invoke(alertErrorDialog: AlertErrorDialog) {
        alertErrorDialog.dismiss()
    }
}
