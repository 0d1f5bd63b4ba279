/*
 * Dismisses the given alert dialog; it cancels the factory-reset confirmation.
 */
package app.settingcamera.ui

import app.ui.dialog.AlertErrorDialog

internal object ClosePopupLambda
	: (AlertErrorDialog) -> Unit {
	override fun invoke(dialog: AlertErrorDialog) {
		dialog.dismiss()
	}
}
