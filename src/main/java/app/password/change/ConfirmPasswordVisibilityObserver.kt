/*
 * Mirrors the confirm-password visibility flag onto the form's first icon and input, the input the
 * submit listener reads as the confirmation. Each change swaps the eye icon and the input type
 * together.
 */
package app.password.change

import android.text.InputType
import androidx.lifecycle.Observer
import app.ui.binding3.ThreeInputFormBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment

class ConfirmPasswordVisibilityObserver(private val fragment: ChangePasswordFragment) : Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        // The fragment's binding must be set and must be a ThreeInputFormBinding, or this line
        // throws.
        with(fragment.binding.run { Pair(mIconFirst, mInputFirst) }) {
            if (isVisible) {
                first.setImageResource(R.drawable.ic_eye_open)
                second.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                first.setImageResource(R.drawable.ic_eye_close)
                second.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }
}
