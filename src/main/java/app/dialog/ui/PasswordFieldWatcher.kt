/*
 * On each text change, enables the action only for non-empty text, whitespace included. It stores
 * the raw, untrimmed text in the shared reference that the submit listener reads later.
 */
package app.dialog.ui

import app.camera.binding.SimpleInputBindingBase
import kotlin.jvm.internal.Ref

internal class PasswordFieldWatcher(
    private val binding: SimpleInputBindingBase,
    private val passwordLog: Ref.ObjectRef<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.actionText.isEnabled = text.isEmpty().not()
        passwordLog.element = text
    }
}
