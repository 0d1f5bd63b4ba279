package app.home

import app.ui.dialog.AlertErrorDialog

internal val DISMISS_DIALOG_ACTION = { dialog: AlertErrorDialog ->
    dialog.dismiss()
    Unit
}
