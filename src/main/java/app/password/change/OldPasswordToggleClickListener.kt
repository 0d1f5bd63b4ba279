/*
 * Flips the old-password visibility flag each time the button is clicked, and
 * OldPasswordVisibilityObserver then updates the field.
 */
package app.password.change

import android.view.View
import com.jalrolix.vht.main.ui.password.ChangePasswordFragment

class OldPasswordToggleClickListener(private val fragment: ChangePasswordFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val isLoading = fragment.passwordViewModel.isLoading
        // value!! throws if the flag was never given an initial value.
        isLoading.value = !fragment.passwordViewModel.isLoading.value!!
    }
}
