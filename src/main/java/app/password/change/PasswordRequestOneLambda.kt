/*
 * Sends one OTP-confirm request built from ConfirmOtpFlow with the given body and the view model's
 * repository, then collects its flow.
 */
package app.password.change

import app.hilt.tutorial.CoroutineUtils
import app.camera.scene.remote.ConfirmOtpFlow
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.ConfirmOTPResponse
import com.jalrolix.vht.main.ui.password.PasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

val passwordRequestOne: suspend (PasswordViewModel, String) -> Unit = { vm, body ->
    CoroutineUtils.flowOn(flow { ConfirmOtpFlow(body, vm.userRepository).run { invoke() } }, Dispatchers.IO)
        .collect(object : FlowCollector<Resource<ConfirmOTPResponse?>> {
            override suspend fun emit(value: Resource<ConfirmOTPResponse?>) {
                // postValue works from any thread, but values that arrive faster than the main
                // thread handles them collapse to the latest.
                vm.confirmOtpResult.postValue(value)
            }
        })
}
