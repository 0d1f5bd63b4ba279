/*
 * Dismisses the given alert dialog; it closes the reset-default failure dialog.
 */
package app.settingcamera.ui

import app.ui.dialog.AlertErrorDialog

internal object DismissDialogLambda : (AlertErrorDialog) -> Unit {
	override fun invoke(dialog: AlertErrorDialog) {
		dialog.dismiss()
	}
}
