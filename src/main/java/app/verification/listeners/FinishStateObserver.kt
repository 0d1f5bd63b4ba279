/*
 * Follows the final account deletion request. Loading shows the activity indicator, and an error
 * hides it and toasts the server message if there is one. Success shows a non-cancelable finish
 * message whose confirmation is handled by DeleteAccountDialogListener.
 */
package app.verification.listeners

import androidx.lifecycle.Observer
import app.ui.showToast
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceState
import com.tuya.sdk.log.R
import com.jalrolix.vht.main.ui.register.verification.VerificationFragment

class FinishStateObserver(private val fragment: VerificationFragment) : Observer<Resource<*>> {

    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            ResourceState.SUCCESS -> {
                // The finish string is read from the imported com.tuya.sdk.log R class, not the
                // app's own resources.
                fragment.showNonCancelableMessage(fragment.getString(R.string.finish), DeleteAccountDialogListener(fragment))
                fragment.setActivityLoading(false)
            }
            ResourceState.ERROR -> {
                fragment.setActivityLoading(false)
                it.message?.let { message -> fragment.requireActivity().showToast(message) }
            }
            ResourceState.LOADING -> {
                fragment.setActivityLoading(true)
            }
        }
    }

}
