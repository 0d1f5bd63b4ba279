/*
 * Flips the confirm-password visibility flag each time the button is clicked, and
 * ConfirmPasswordVisibilityObserver then updates the field.
 */
package app.password.change

import android.view.View
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment

class ConfirmPasswordToggleClickListener(private val fragment: ChangePasswordFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val isErrorVisible = fragment.passwordViewModel.isErrorVisible
        // value!! throws if the flag was never given an initial value.
        isErrorVisible.value = !fragment.passwordViewModel.isErrorVisible.value!!
    }
}
