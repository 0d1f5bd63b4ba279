/*
 * Searches for devices whose device_serial attribute equals the given serial. It emits
 * LoadingResult first, then either SuccessResult with the response or ErrorResult.
 */
package app.camera.addcamera

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.GetDeviceByAttributesResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class SearchDeviceBySerialLambda(private val repository: DeviceCameraRepository,
                                 val serial: String) {
    suspend operator fun invoke(emit: FlowCollector<Resource<GetDeviceByAttributesResponse>>) {
        try {
            emit.emit(Resource.LoadingResult())

            val attribute1 = JSONObject()
            attribute1.put("key", "device_serial")
            attribute1.put("value", serial)

            val queries = JSONArray()
            queries.put(attribute1)

            // The body is {"type":"AND","queries":[{"key":"device_serial","value":serial}]}, an
            // AND query with a single condition.
            val reqObj = JSONObject()
            reqObj.put("type", "AND")
            reqObj.put("queries", queries)

            val requestBody = reqObj.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = repository.apiInterface.getDevicesInAreaByAttributes(requestBody)
            emit.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // A null exception message is emitted as an empty string, so ErrorResult always
            // receives non-null text.
            emit.emit(Resource.ErrorResult(e.message ?: ""))
        }
    }
}
