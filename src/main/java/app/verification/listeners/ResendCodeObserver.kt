/*
 * Handles the result of asking for a new code. Loading shows the indicator, and an error hides it
 * and toasts any message. Success shows a message containing the fragment's phone and restarts the
 * countdown.
 */
package app.verification.listeners

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import app.ui.showToast
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceState
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.register.verification.VerificationFragment

class ResendCodeObserver(private val fragment: VerificationFragment) : Observer<Resource<*>> {

    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            ResourceState.SUCCESS -> {
                fragment.setActivityLoading(false)
                val activity = fragment.requireActivity()
                // The phone comes from the fragment field, which ConfirmOtpObserver also assigns
                // from the arguments.
                val message = activity.getString(R.string.verification_code_reuqest_success, fragment.phone)
                ViewUtils.showMessage(message, activity)
                // Restarted only after a successful resend, so an error leaves the existing
                // countdown state untouched.
                fragment.startCountDown()
            }
            ResourceState.ERROR -> {
                it.message?.let { message -> fragment.requireActivity().showToast(message) }
                fragment.setActivityLoading(false)
            }
            ResourceState.LOADING -> {
                fragment.setActivityLoading(true)
            }
        }
    }

}
