/*
 * Defines a reusable callback that dismisses the dialog passed to it.
 */
package app.schedulealarm.ui

import app.ui.dialog.AlertErrorDialog

val dismissAlert = { alert: AlertErrorDialog -> alert.dismiss() }
