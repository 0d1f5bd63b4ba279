/*
 * Flips the view model's isErrorVisible flag on each click. The !! means the flag must already
 * hold a value, or the click throws.
 */
package app.password.change

import android.view.View
import com.jalrolix.vht.main.ui.password.ForgotPasswordFragment

class ConfirmPasswordVisibilityClickListener(private val fragment: ForgotPasswordFragment)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.passwordViewModel.isErrorVisible.value =
            !fragment.passwordViewModel.isErrorVisible.value!!
    }
}
