/*
 * Requests a new code through repository.register and feeds that flow into registerResult. Unlike
 * the other requests, it applies no flowOn.
 */
package app.verification.listeners

import com.jalrolix.vht.main.ui.register.verification.VerificationViewModel

suspend fun resendOtpRequest(viewModel: VerificationViewModel, bodyJson: String) {
    val repository = viewModel.registerRepository
    val flow = repository.register(bodyJson)
    flow.collect(ResendOtpCollector(viewModel))
}
