package app.login.request

import app.camera.scene.remote.LoginLambda
import app.hilt.tutorial.CoroutineUtils
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.login.LoginResponse
import com.jalrolix.vht.main.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the login body on the IO dispatcher and hands every result to the view model.
 */
suspend fun loginRequestCoroutine(model: LoginViewModel, json: String) {
    val lambda =
        LoginLambda(model.loginRepository, json)
    val loginFlow: Flow<Resource<LoginResponse>> =
        CoroutineUtils.flowOn(flow(lambda), Dispatchers.IO)
    loginFlow.collect(LoginResultCollector(model))
}
