/*
 * Reacts to an OTP confirmation result by toggling the loading indicator for loading, success and
 * error. On success the response is checked first. When it reports the code as correct, the
 * fragment's countdown timer is cancelled and the phone and OTP go in a bundle to the next screen.
 */
package app.verification.listeners

import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceState
import com.jalrolix.vht.main.model.home.ConfirmOTPResponse
import com.jalrolix.vht.main.ui.register.verification.VerificationFragment

class ConfirmOtpObserver(private val fragment: VerificationFragment) : Observer<Resource<*>> {

    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            ResourceState.SUCCESS -> {
                fragment.setActivityLoading(false)
                // Null data, or a correct flag that is false or null, leaves the user on this
                // screen with loading already hidden.
                val result = it.data as ConfirmOTPResponse?
                if (result?.correct == true) {
                    fragment.countDownTimer?.cancel()
                    val bundle = Bundle().also {
                        // Also copies the phone argument into the fragment field, and the !!
                        // throws if the argument is missing.
                        fragment.phone = fragment.arguments?.getString("phone")!!
                        it.putString("phone", fragment.phone)
                        it.putString("otp", fragment.verificationCode)
                    }
                    fragment.appNavigation.navigateToNext(bundle)
                }
            }
            ResourceState.ERROR -> {
                fragment.setActivityLoading(false)
            }
            ResourceState.LOADING -> {
                fragment.setActivityLoading(true)
            }
        }
    }

}
