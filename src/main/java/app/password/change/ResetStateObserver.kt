/*
 * Reacts to a reset-password request state on the forgot-password screen. Loading shows the
 * activity indicator, and error hides it without any message. Success hides it and opens a
 * confirmation dialog.
 */
package app.password.change

import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.password.ForgotPasswordFragment

class ResetStateObserver(private val fragment: ForgotPasswordFragment) : Observer<Resource<*>> {

    override fun onChanged(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.ERROR -> fragment.setActivityLoading(false)
            Status.SUCCESS -> {
                fragment.setActivityLoading(false)
                fragment.apply {
                    // The dialog is shown first and then given its title and confirm button.
                    // Pressing confirm dismisses it before leaving the screen through
                    // appNavigation, so the dialog is closed before the back navigation.
                    AlertErrorDialog
                        .getOrCreate(requireContext(), 4)
                        .apply {
                            showDialog()
                            setTitleText(fragment.getString(R.string.reset_password_successful))
                            showConfirmButton()
                            setOnPositivePressed {
                                it.dismiss()
                                appNavigation.navigateBack()
                            }
                        }
                }
            }
        }
    }
}
