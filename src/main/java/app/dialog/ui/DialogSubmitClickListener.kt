/*
 * On click, passes the input text to onSubmit with outer whitespace trimmed, so all-blank input
 * arrives as an empty string. It then hides the keyboard and dismisses the dialog.
 */
package app.dialog.ui

import android.app.Dialog
import android.view.View
import app.camera.binding.InputDialogBindingBase
import app.common.hideKeyboard

internal class DialogSubmitClickListener(
    private val onSubmit: (String) -> Unit,
    private val binding: InputDialogBindingBase,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onSubmit.invoke(binding.edtInput.text.toString().trim())
        binding.root.hideKeyboard()
        dialog.dismiss()
    }
}
