/*
 * Stores each value from the resend flow in registerResult, cast to Resource, so observers of that
 * field see every emitted state.
 */
package app.verification.listeners

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.register.verification.VerificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class ResendOtpCollector<T>(private val viewModel: VerificationViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Resource throws ClassCastException here.
        viewModel.registerResult.value = value as Resource<com.jalrolix.vht.main.model.register.RegisterResponse>
    }
}
