/*
 * Handles a dialog button tap by cancelling the dialog and clearing AlertDialogHelper.isShown. It
 * then calls onConfirm if a callback was given.
 */
package app.ui.dialog

import android.content.DialogInterface

class ConfirmCallbackListener(private val callback: AlertDialogHelper.AlertCallback?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        AlertDialogHelper.isShown = false
        callback?.onConfirm()
    }
}
