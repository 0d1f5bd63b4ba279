/*
 * On click, runs the optional confirm callback, hides the keyboard through the binding's root and
 * dismisses the dialog, in that order. The typed input is never read.
 */
package app.dialog.ui

import android.app.Dialog
import android.view.View
import app.camera.binding.InputDialogBindingBase
import app.common.hideKeyboard

internal class DialogBindingClickListener(
    private val onConfirm: (() -> Unit)?,
    private val binding: InputDialogBindingBase,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onConfirm?.invoke()
        binding.root.hideKeyboard()
        dialog.dismiss()
    }
}
