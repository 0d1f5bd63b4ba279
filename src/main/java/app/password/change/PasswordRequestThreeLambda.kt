/*
 * Sends one request built from AuthRequestFlow with the given body and the view model's
 * repository, and hands each emitted Resource to registerResult.
 */
package app.password.change

import app.hilt.tutorial.CoroutineUtils
import app.camera.scene.remote.AuthRequestFlow
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.password.PasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

val passwordRequestThree: suspend (PasswordViewModel, String) -> Unit = { vm, body ->
    CoroutineUtils.flowOn(flow { AuthRequestFlow(body, vm.userRepository).emitTo(this) }, Dispatchers.IO)
        .collect(object : FlowCollector<Resource<com.jalrolix.vht.main.model.register.RegisterResponse>> {
            override suspend fun emit(value: Resource<com.jalrolix.vht.main.model.register.RegisterResponse>) {
                // setValue needs the main thread, and flowOn shifts only upstream work, so the
                // caller must collect on the main thread.
                vm.registerResult.setValue(value)
            }
        })
}
