/*
 * Follows a request state on the phone-entry screen. Loading shows the activity indicator, and
 * both error and success hide it afterwards.
 */
package app.password.change

import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.password.InputPhoneWithForgotPasswordFragment

class PhoneInputStateObserver(private val fragment: InputPhoneWithForgotPasswordFragment) : Observer<Resource<*>> {

    override fun onChanged(state: Resource<*>) {
        val status = state.status
        when (status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.ERROR, Status.SUCCESS -> {
                // Only success navigates onward, passing type 1 and the fragment's phoneText under
                // phone. The loading indicator is cleared after that navigation in both cases.
                if (status === Status.SUCCESS) {
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    bundle.putString("phone", fragment.getPhoneNumber())
                    fragment.appNavigation.navigateTo(bundle)
                }
                fragment.setActivityLoading(false)
            }
        }
    }
}
