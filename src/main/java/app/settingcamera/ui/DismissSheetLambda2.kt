/*
 * Stateless singleton dialog callback that only dismisses the AlertErrorDialog it is given.
 */
package app.settingcamera.ui

import app.ui.dialog.AlertErrorDialog

object DismissSheetLambda2 : kotlin.Function1<AlertErrorDialog, kotlin.Unit> { override fun invoke(dialog: app.ui.dialog.AlertErrorDialog) {
        dialog.dismiss()
    }
}
