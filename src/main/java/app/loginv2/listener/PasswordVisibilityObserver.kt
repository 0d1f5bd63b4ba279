package app.loginv2.listener

import android.text.InputType
import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment

/**
 * Observer that controls the visibility state of the password input field.
 */
class PasswordVisibilityObserver(
    private val fragment: LoginSupperFragment
) : Observer<Boolean> {

    override fun onChanged(isShow: Boolean) {

        val DEFAULT_INDEX = LoginSupperFragment.DEFAULT_INDEX

        if (isShow) {
            // Set image to show password
            val binding= fragment.binding
            binding.iconImage.setImageResource(R.drawable.ic_eye_open)
            // Set input type to show password
            binding.passwordInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            // Set image to hide password
            fragment.binding.iconImage.setImageResource(R.drawable.ic_eye_close)
            // Set input type to hide password
            fragment.binding.passwordInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
}
