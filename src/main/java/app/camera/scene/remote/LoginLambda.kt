/*
 * Logs in with a raw string body, replaces the stored session in preferences with the returned
 * values, and emits loading, then success or error. On success the user id is also added to the
 * local user store.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import app.user.database.UserCameraRepository
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.login.LoginResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody.Companion.toRequestBody

class LoginLambda(
    private val repository: AuthRepository,
    private val content: String
) : suspend (FlowCollector<Resource<LoginResponse>>) -> Unit {
    override suspend operator fun invoke(scope: FlowCollector<Resource<LoginResponse>>) {
        try {
            scope.emit(Resource.LoadingResult())

            // The string is sent unchanged as the body; no media type is set here.
            val body = content.toRequestBody()

            val l = repository.authApiInterface.login(body)
            // Replace any stored session with the one from this login
            repository.rxPreferences.clear()
            repository.rxPreferences.setTokens(l.token, l.deviceToken)
            repository.rxPreferences.setEzToken(l.ezToken)
            repository.rxPreferences.setRefreshToken(l.refreshToken)
            repository.rxPreferences.setUserId(l.userId)
            scope.emit(Resource.SuccessResult(l))
            // Skipped when no instance exists. It runs after the success emit, so an
            // exception here is only logged and emits no error.
            try {
                UserCameraRepository.instance?.insertUserIfAbsent(AccountUserDatabase(l.userId))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            scope.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
