/*
 * Sends one request built from SendOtpFlow with the given body and the view model's repository,
 * and hands each Resource it emits to requestResultLiveData.
 */
package app.password.change

import app.hilt.tutorial.CoroutineUtils
import app.camera.scene.remote.SendOtpFlow
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.password.PasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

val passwordRequestTwo: suspend (PasswordViewModel, String) -> Unit = { vm, body ->
    CoroutineUtils.flowOn(flow { SendOtpFlow(body, vm.userRepository).run { invoke() } }, Dispatchers.IO)
        .collect(object : FlowCollector<Resource<Any>> {
            override suspend fun emit(value: Resource<Any>) {
                // flowOn moves only upstream work, so collection stays in the caller's context,
                // and setValue needs that to be the main thread.
                vm.requestResultLiveData.setValue(value)
            }
        })
}
