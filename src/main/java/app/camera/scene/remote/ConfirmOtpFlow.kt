/*
 * Posts a prebuilt JSON string to the auth API's confirmOtp call, emitting loading, then the
 * response or an error, into the collector it is invoked on.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.ConfirmOTPResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ConfirmOtpFlow(private val json:String, private val client: UserInfoRepository){

    suspend operator fun FlowCollector<Resource<ConfirmOTPResponse?>>.invoke() {
        try {
            emit(Resource.LoadingResult())

            val body = RequestBody.create("application/json".toMediaTypeOrNull(), json)
            val respose = client.authApiInterface.confirmOtp(body)
            emit(Resource.SuccessResult(respose))
        }catch (e:Exception){
            // errors without a message are reported by their exception description
            if (!e.message.isNullOrEmpty())
                // A message-less exception falls through to the else branch, so the collector
                // still receives an error.
                emit(Resource.ErrorResult(e.localizedMessage.toString()))
            else
                emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
