/*
 * Shared lambda that only dismisses the AlertErrorDialog passed to it.
 */
package app.camera.select

import app.ui.dialog.AlertErrorDialog

val dismissDialogAction = { dialog: AlertErrorDialog -> dialog.dismiss() }
