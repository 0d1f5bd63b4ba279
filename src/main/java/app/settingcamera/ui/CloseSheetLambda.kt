/*
 * Stateless singleton dialog callback that only dismisses the AlertErrorDialog passed in.
 */
package app.settingcamera.ui

import app.ui.dialog.AlertErrorDialog

object CloseSheetLambda : kotlin.Function1<AlertErrorDialog, kotlin.Unit> { override fun invoke(dialog: app.ui.dialog.AlertErrorDialog) {
        dialog.dismiss()
    }
}
