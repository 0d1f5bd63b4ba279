/*
 * Blank or whitespace-only text hides tvError and disables OK. Any other text shows tvError and
 * enables OK. No format check of the text happens here.
 */
package app.dialog.ui

import app.camera.binding.InputDialogBindingBase
import app.device.control.hide
import app.device.control.show

internal class EmailFieldWatcher(
    private val binding: InputDialogBindingBase
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.trim().isEmpty()) {
            binding.tvError.hide()
            binding.btnOK.isEnabled = false
        } else {
            binding.tvError.show()
            binding.btnOK.isEnabled = true
        }
    }
}
