/*
 * Sends the registration body (phone, OTP, password, name) through the repository and emits
 * loading, then the repository's success or error, into the collecting flow.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class RegisterCall(
    private val repository: RegisterRepository,
    private val bodyJson: String
) : suspend (FlowCollector<Resource<Any>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Resource<Any>>) {
        collector.emit(Resource.LoadingResult())
        collector.emit(repository.verifyOtp(bodyJson))
    }
}
