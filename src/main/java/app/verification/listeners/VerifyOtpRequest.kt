/*
 * Posts an OTP body through the register repository, using PostObjectCall as the flow body, and
 * writes each emitted value into sendOtpResult.
 */
package app.verification.listeners

import app.camera.scene.remote.PostObjectCall
import com.jalrolix.vht.main.ui.register.verification.VerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun verifyOtpRequest(viewModel: VerificationViewModel, bodyJson: String) {
    val repository = viewModel.registerRepository
    // flowOn moves only the upstream call onto IO, while collection stays in the caller's context.
    val flow = flow { PostObjectCall(repository, bodyJson).execute(this) }.flowOn(Dispatchers.IO)
    flow.collect(VerifyOtpCollector(viewModel))
}
