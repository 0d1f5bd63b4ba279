/*
 * On click, flips the view model's isButtonEnabled flag between true and false.
 */
package register.listeners

import android.view.View
import com.jalrolix.vht.main.ui.register.RegisterFragment

class PasswordToggleClickListener(private val fragment: RegisterFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The !! throws if isButtonEnabled is still null when clicked.
        fragment.viewModel.isButtonEnabled.value = !fragment.viewModel.isButtonEnabled.value!!
    }
}
