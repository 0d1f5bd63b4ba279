/*
 * Forwards every value from the OTP flow into the view model's sendOtpResult.
 */
package app.verification.listeners

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.register.verification.VerificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpCollector<T>(private val viewModel: VerificationViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the flow emits anything other than a Resource.
        viewModel.sendOtpResult.value = value as Resource<Any>
    }
}
