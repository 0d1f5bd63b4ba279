/*
 * Asks the auth API for a registration OTP and exposes the call as a Flow. The Flow emits a
 * loading state, then either the response or an error holding the exception text, and runs on the
 * IO dispatcher. verifyOtp sends the registration with the code the user entered.
 */
package app.camera.scene.remote

import app.network.AuthApi
import app.network.MainApi
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.register.RegisterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RegisterRepository constructor(
    val apiInterface: MainApi,
    val rxPreferences: RxPreferences,
    private val authApiInterface: AuthApi,
) {

    fun register(bodyJson: String): Flow<Resource<RegisterResponse>> = flow {
        try {
            emit(Resource.LoadingResult())
            // The JSON string is sent unchanged, with no media type passed to toRequestBody.
            // Unlike the home calls, no stack trace is printed on failure.
            val response = authApiInterface.sendOtp(
                bodyJson.toRequestBody()
            )
            emit(Resource.SuccessResult(response))
        } catch (e: java.lang.Exception) {
            emit(Resource.ErrorResult(e.toString()))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun verifyOtp(bodyJson: String): Resource<Any> =
        try {
            Resource.SuccessResult(authApiInterface.register(bodyJson.toRequestBody("application/json".toMediaTypeOrNull())))
        } catch (e: Exception) {
            Resource.ErrorResult(e.toString())
        }
}
