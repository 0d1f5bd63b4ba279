/*
 * On click, runs the confirm callback if one was given, then always dismisses the dialog.
 */
package app.dialog.ui

import android.app.Dialog
import android.view.View

internal class DialogCallbackClickListener(
    private val onConfirm: (() -> Unit)?,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onConfirm?.invoke()
        dialog.dismiss()
    }
}
