/*
 * On click, inverts the view model's isLoading flag; the !! throws if that flag is still null.
 */
package register.listeners

import android.view.View
import com.jalrolix.vht.main.ui.register.RegisterFragment

class ConfirmToggleClickListener(private val fragment: RegisterFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.isLoading.value = !fragment.viewModel.isLoading.value!!
    }
}
