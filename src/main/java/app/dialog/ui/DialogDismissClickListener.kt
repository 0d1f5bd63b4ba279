/*
 * On click, runs the optional confirm callback first, then always dismisses the dialog.
 */
package app.dialog.ui

import android.app.Dialog
import android.view.View

internal class DialogDismissClickListener(
    private val onConfirm: (() -> Unit)?,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onConfirm?.invoke()
        dialog.dismiss()
    }
}
