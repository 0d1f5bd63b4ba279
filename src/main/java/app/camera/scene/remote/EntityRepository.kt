/*
 * Wraps three MainApi calls in cold flows that each emit a loading result first, then either a
 * success wrapping the API response or an error carrying the caught exception's text. Each flow is
 * passed through withDispatcher with Dispatchers.IO, and every collection issues a new request; no
 * state is shared between calls. A device's history and its logged attributes are flows over the
 * request classes of this package.
 */
package app.camera.scene.remote

import kotlinx.coroutines.flow.flowOn
import app.network.MainApi
import app.ui.resource.Resource
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.DetailInforDeviceResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.model.home.HistoryResponse
import com.jalrolix.vht.main.model.home.InfoAttributeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

class EntityRepository(val apiInterface: MainApi) {
    fun getDevices(groupID: String): Flow<Resource<DeviceResponse>> {
        return flow<Resource<DeviceResponse>> {
            try {
                emit(Resource.LoadingResult())
                val response = apiInterface.getDevices(groupID)
                emit(Resource.SuccessResult(response))
            } catch (e: Exception) {
                // The error text is e.toString(), so it holds the exception class name followed by
                // its message.
                emit(Resource.ErrorResult(e.toString()))
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)

    }

    fun getInfoAttributes(entityType: String, entityId: String): Flow<Resource<InfoAttributeResponse>> {
        return flow<Resource<InfoAttributeResponse>> {
            try {
                emit(Resource.LoadingResult())
                val response = apiInterface.getAttributeValues(entityType, entityId)
                emit(Resource.SuccessResult(response))
            } catch (e: Exception) {
                emit(Resource.ErrorResult(e.toString()))
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)

    }

    fun postEntity(entityRequest: EntityRequest): Flow<Resource<Any>> {
        return flow<Resource<Any>> {
            try {
                emit(Resource.LoadingResult())
                // A new Gson instance serializes the whole request, so entityType and entityId
                // travel both inside the JSON body and as separate call arguments.
                val data = Gson().toJson(entityRequest)
                // With no media type given, the body is sent without a Content-Type of its own.
                val body = data.toRequestBody()
                val response =
                    apiInterface.updateAttributeValues(body, entityRequest.entityType, entityRequest.entityId)
                emit(Resource.SuccessResult(response))
            } catch (e: Exception) {
                emit(Resource.ErrorResult(e.toString()))
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)

    }

    /** The device's logged attribute history, as DeviceHistoryLambda reads it. */
    @Suppress("UNCHECKED_CAST")
    fun getDeviceHistory(deviceId: String): Flow<Resource<HistoryResponse>> = flow {
        val out = this
        DeviceHistoryLambda(this@EntityRepository, deviceId)(FlowCollector { out.emit(it as Resource<HistoryResponse>) })
    }

    /** The device's history from the given time on, as ObjectRequestLambda reads it. */
    @Suppress("UNCHECKED_CAST")
    fun getObjectRequest(deviceId: String, from: Long): Flow<Resource<DetailInforDeviceResponse>> = flow {
        val out = this
        ObjectRequestLambda(this@EntityRepository, deviceId, from)(FlowCollector { out.emit(it as Resource<DetailInforDeviceResponse>) })
    }
}
