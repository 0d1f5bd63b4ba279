/*
 * Flips the old-password visibility flag each time the button is clicked, and
 * OldPasswordVisibilityObserver then updates the field.
 */
package app.password.change

import android.view.View
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment

class OldPasswordToggleClickListener(private val fragment: ChangePasswordFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val isShowOldPassword = fragment.passwordViewModel.isShowOldPassword
        // value!! throws if the flag was never given an initial value.
        isShowOldPassword.value = !fragment.passwordViewModel.isShowOldPassword.value!!
    }
}
