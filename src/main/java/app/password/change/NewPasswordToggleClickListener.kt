/*
 * Flips the new-password visibility flag each time the button is clicked, and
 * NewPasswordVisibilityObserver then updates the field.
 */
package app.password.change

import android.view.View
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment

class NewPasswordToggleClickListener(private val fragment: ChangePasswordFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val isButtonEnabled = fragment.passwordViewModel.isButtonEnabled
        // value!! throws if the flag was never given an initial value.
        isButtonEnabled.value = !fragment.passwordViewModel.isButtonEnabled.value!!
    }
}
