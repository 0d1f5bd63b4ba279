/*
 * Click listener that only hides the soft keyboard through the binding's root view; it ignores the
 * clicked view.
 */
package app.dialog.ui

import android.view.View
import app.camera.binding.SimpleInputBindingBase
import app.common.hideKeyboard

internal class ViewHideClickListener(
    private val binding: SimpleInputBindingBase
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.root.hideKeyboard()
    }
}
