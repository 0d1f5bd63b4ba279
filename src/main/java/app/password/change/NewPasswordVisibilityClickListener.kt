/*
 * Flips the view model's isButtonEnabled flag on each click. The !! means the flag must already
 * hold a value, or the click throws.
 */
package app.password.change

import android.view.View
import com.jalrolix.vht.main.ui.password.ForgotPasswordFragment

class NewPasswordVisibilityClickListener(private val fragment: ForgotPasswordFragment)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.passwordViewModel.isButtonEnabled.value =
            !fragment.passwordViewModel.isButtonEnabled.value!!
    }
}
