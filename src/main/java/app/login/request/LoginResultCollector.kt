/*
 * Receives each login Resource from the request flow and publishes it to the view model; only a
 * successful result also sets loggedOutState to true.
 */
package app.login.request

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.login.LoginResponse
import com.jalrolix.vht.main.ui.login.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoginResultCollector(
    private val model: LoginViewModel
) : FlowCollector<Resource<LoginResponse>> {
    override suspend fun emit(value: Resource<LoginResponse>) {
        // Loading and error results are published here too, not only successes.
        model.loginResponse.value = value
        if (value.status === ResourceStatus.SUCCESS) {
            model.loggedOutState.setValue(true)
        }
    }
}
