/*
 * On a successful submit Resource, takes the phone, password and name typed into the form and
 * hands them in a bundle to the OTP screen, while LOADING and ERROR only toggle the loading
 * indicator.
 */
package register.listeners

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.register.RegisterFragment
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.binding3.FormBinding
import app.common.util.createBundleWithInt

class RegisterSubmitStateObserver(private val fragment: RegisterFragment) : Observer<Resource<out Any>> {

    override fun onChanged(resource: Resource<out Any>) {
        when (resource.status) {
            Status.LOADING -> {
                fragment.setActivityLoading(true)
            }
            Status.SUCCESS -> {
                fragment.run {
                    // The bundle starts from AppUtils.createBundleWithInt with key "type" and
                    // value 0, and the three form strings are added to it below.
                    val bundle = createBundleWithInt("type", 0)
                    val binding = this.binding as FormBinding
                    binding.run {
                        bundle.putString("phone", thirdInput.text.toString())
                        bundle.putString("password", secondInput.text.toString())
                        bundle.putString("name", firstInput.text.toString())
                        appNavigation.navigateToOtp(bundle)
                    }
                }
                // Loading is cleared only after the navigation call returns.
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> {
                fragment.setActivityLoading(false)
            }
            else -> {}
        }
    }
}
