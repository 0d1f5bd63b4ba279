/*
 * Cancels the dialog and resets AlertDialogHelper.isShown so another helper dialog may show. It
 * then invokes onConfirm on a non-null callback.
 */
package app.ui.dialog

import android.content.DialogInterface

class DismissCallbackListener(private val callback: AlertDialogHelper.AlertCallback?) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        AlertDialogHelper.isShown = false
        callback?.onConfirm()
    }
}
