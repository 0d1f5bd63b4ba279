/*
 * On click, gives the callback the value held in passwordLog instead of reading the field.
 * PasswordFieldWatcher writes that kind of holder on each edit. The keyboard is then hidden and
 * the dialog dismissed, even when callback is null.
 */
package app.dialog.ui

import android.app.Dialog
import android.view.View
import app.camera.binding.SimpleInputBindingBase
import kotlin.jvm.internal.Ref
import app.common.hideKeyboard

internal class PasswordSubmitClickListener(
    private val callback: ((String) -> Unit)?,
    private val passwordLog: Ref.ObjectRef<String>,
    private val binding: SimpleInputBindingBase,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback?.invoke(passwordLog.element)
        binding.root.hideKeyboard()
        dialog.dismiss()
    }
}
