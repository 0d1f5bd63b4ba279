/*
 * Handles a forgot-password request state. Loading shows the activity indicator. An error shows
 * its message as a toast and hides the indicator. Success navigates onward with a bundle that
 * holds type 1, plus the fragment's pendingEmail under the key phone, and then hides the
 * indicator.
 */
package app.password.change

import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import com.jalrolix.vht.main.ui.password.ForgotPasswordFragment

class ForgotPasswordResultObserver(private val fragment: ForgotPasswordFragment) : Observer<Resource<*>> {

    override fun onChanged(requestState: Resource<*>) {
        val statusCode = requestState.status
        when (statusCode) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.ERROR -> {
                // With a null message the toast is skipped, but the loading indicator is still
                // cleared.
                if (requestState.message != null) {
                    fragment.requireActivity().showToast(requestState.message!!)
                }
                fragment.setActivityLoading(false)
            }

            Status.SUCCESS -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putString("phone", fragment.pendingEmail)
                fragment.appNavigation.navigate(bundle)
                fragment.setActivityLoading(false)
            }
        }
    }
}
