/*
 * Fetches the user from getSelfUser as a flow of loading, success or error states, and holds the
 * main and auth APIs that request flows such as AuthRequestFlow reach through it.
 */
package app.camera.scene.remote

import app.hilt.tutorial.CoroutineUtils
import app.network.AuthApi
import app.network.MainApi
import app.ui.resource.Resource
import app.ui.preferences.RxPreferences
import com.jalrolix.vht.main.model.home.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last

class UserInfoRepository(val apiInterface: MainApi, val rxPreferences: RxPreferences,
                         val authApiInterface: AuthApi
) {
    /**
     * The cold flow and Dispatchers.IO go to CoroutineUtils.flow, and an error is emitted for
     * every exception, with its message or, when that is empty, its description.
     */
    fun fetchUserInfo(): Flow<Resource<UserInfoResponse>> = CoroutineUtils.flow(flow {
        try {
            emit(Resource.LoadingResult())
            val response = apiInterface.getSelfUser()
            emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            if (!e.message.isNullOrEmpty()) {
                emit(Resource.ErrorResult(e.localizedMessage.toString()))
            } else {
                emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }, Dispatchers.IO)

    /** The final state of fetchUserInfo alone. */
    suspend fun getUserInfo(): Resource<UserInfoResponse> = fetchUserInfo().last()
}
