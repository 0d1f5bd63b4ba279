package app.dialog.ui

import android.view.View
import app.camera.binding.InputDialogBindingBase
import app.common.hideKeyboard

internal class BindingHideClickListener(
    private val binding: InputDialogBindingBase
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.root.hideKeyboard()
    }
}
