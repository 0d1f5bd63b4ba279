/*
 * Switches the form's first input between visible and masked text each time the observed Boolean
 * changes, and swaps its eye icon to match.
 */
package app.password.change

import android.text.InputType
import androidx.lifecycle.Observer
import app.ui.binding3.InputFormBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.password.ForgotPasswordFragment

class ConfirmPasswordToggleObserver(private val fragment: ForgotPasswordFragment) : Observer<Boolean> {

    override fun onChanged(isShow: Boolean) {
        fragment.apply {
            // True shows plain text with the open-eye icon; false restores a masked password
            // field. Each branch casts binding to InputFormBinding, so binding must be non-null
            // and of that type.
            if (isShow) {
                (binding!! as InputFormBinding).mIconFirst.setImageResource(R.drawable.ic_eye_open)
                (binding!! as InputFormBinding).mInputFirst.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                (binding!! as InputFormBinding).mIconFirst.setImageResource(R.drawable.ic_eye_close)
                (binding!! as InputFormBinding).mInputFirst.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }
}
