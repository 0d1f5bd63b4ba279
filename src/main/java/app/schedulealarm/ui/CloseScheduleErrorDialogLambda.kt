/*
 * Positive-button callback for the schedule-error dialog; it dismisses the dialog passed to it.
 */
package app.schedulealarm.ui

import app.ui.dialog.AlertErrorDialog

val CloseScheduleErrorDialogLambda: (AlertErrorDialog) -> Unit = { it.dismiss() }
