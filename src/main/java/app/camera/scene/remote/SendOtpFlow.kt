/*
 * Posts a prebuilt JSON string to the auth API's setNewPassword call, emitting loading, then the
 * untyped response or an error, into the calling collector.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SendOtpFlow(private val json:String, private val client: UserInfoRepository){

    suspend operator fun FlowCollector<Resource<Any>>.invoke() {
        try {
            emit(Resource.LoadingResult())

            val body = RequestBody.create("application/json".toMediaTypeOrNull(), json)
            val respose = client.authApiInterface.setNewPassword(body)
            emit(Resource.SuccessResult(respose))
        }catch (e:Exception){
            // Unlike the confirm flow, every exception emits error text here, since toString is
            // never empty.
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
