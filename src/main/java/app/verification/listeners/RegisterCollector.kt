/*
 * Copies each value from the registration flow into verifyResult, cast to Resource, so a value of
 * any other type throws.
 */
package app.verification.listeners

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.register.verification.VerificationViewModel
import kotlinx.coroutines.flow.FlowCollector

class RegisterCollector<T>(private val viewModel: VerificationViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.verifyResult.value = value as Resource<Any>
    }
}
