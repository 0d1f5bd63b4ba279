/*
 * Shared dialog callback that dismisses the AlertErrorDialog passed to it.
 */
package app.schedulealarm.ui

import app.ui.dialog.AlertErrorDialog

val CloseNoConnectionDialogLambda: (AlertErrorDialog) -> Unit = { it.dismiss() }
