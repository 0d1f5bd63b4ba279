/*
 * Reacts to a Boolean visibility flag by switching the password field, secondInput, between shown
 * and masked text and swapping secondIcon between open-eye and closed-eye drawables.
 */
package register.listeners

import android.text.InputType
import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.register.RegisterFragment
import app.ui.binding3.FormBinding

class PasswordVisibilityObserver(private val fragment: RegisterFragment) : Observer<Boolean> {
    override fun onChanged(isPasswordShown: Boolean) {
        // The cast throws ClassCastException if the fragment's binding is not a FormBinding.
        val binding = fragment.binding
        if (isPasswordShown) {
            binding.secondIcon.setImageResource(R.drawable.ic_eye_open)
            binding.secondInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.secondIcon.setImageResource(R.drawable.ic_eye_close)
            binding.secondInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
}
