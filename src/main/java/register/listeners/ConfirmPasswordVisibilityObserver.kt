/*
 * Reacts to a Boolean flag by showing or masking the confirm-password field, fourthInput, which
 * RegisterSubmitClickListener compares against the password, and by swapping firstIcon between
 * open-eye and closed-eye drawables.
 */
package register.listeners

import android.text.InputType
import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.register.RegisterFragment

class ConfirmPasswordVisibilityObserver(private val fragment: RegisterFragment) : Observer<Boolean> {
    override fun onChanged(isPasswordConfirmShown: Boolean) {
        val binding = fragment.binding
        if (isPasswordConfirmShown) {
            binding.firstIcon.setImageResource(R.drawable.ic_eye_open)
            binding.fourthInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.firstIcon.setImageResource(R.drawable.ic_eye_close)
            // Text class plus password variation masks the typed characters.
            binding.fourthInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
}
