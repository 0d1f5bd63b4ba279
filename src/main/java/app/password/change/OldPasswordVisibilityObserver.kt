/*
 * Mirrors the old-password visibility flag onto the form's third icon and input, the input the
 * submit listener reads as the current password. Each change of the observed Boolean swaps the eye
 * icon and the input type together, so the two always match.
 */
package app.password.change

import android.text.InputType
import androidx.lifecycle.Observer
import app.ui.binding3.ThreeInputFormBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment

class OldPasswordVisibilityObserver(private val fragment: ChangePasswordFragment) : Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        // The fragment's binding must be set and must be a ThreeInputFormBinding, or this line
        // throws.
        with(fragment.binding.run { Pair(mIconThird, mInputThird) }) {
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
