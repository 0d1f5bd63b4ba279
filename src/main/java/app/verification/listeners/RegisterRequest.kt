/*
 * Posts the registration body through RegisterCall, runs it on the IO dispatcher and collects the
 * results into verifyResult.
 */
package app.verification.listeners

import app.camera.scene.remote.RegisterCall
import com.jalrolix.vht.main.ui.register.verification.VerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun registerRequest(viewModel: VerificationViewModel, bodyJson: String) {
    val repository = viewModel.registerRepository
    // Values arrive in emission order, so observers of verifyResult see each state the call emits.
    val flow = flow(RegisterCall(repository, bodyJson)).flowOn(Dispatchers.IO)
    flow.collect(RegisterCollector(viewModel))
}
