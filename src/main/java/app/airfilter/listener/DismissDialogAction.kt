/*
 * A shared dialog action that only dismisses the dialog it receives.
 */
package app.airfilter.listener

import app.ui.dialog.AlertErrorDialog

val DismissDialogAction: (AlertErrorDialog) -> Unit = { dialog ->
    dialog.dismiss()
}
