/*
 * Queries devices whose serial matches the given one and reports progress to a caller-supplied
 * collector: loading first, then success with the raw response or an error. The caller owns the
 * collector and its coroutine context, and each collect call builds a new request body.
 */
package app.camera.cloud

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.GetDeviceByAttributesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class DeviceByAttributesFlow(
    private val repository: CameraRepository,
    private val deviceSerial: String
) : Flow<Resource<GetDeviceByAttributesResponse>> {
    override suspend fun collect(collector: FlowCollector<Resource<GetDeviceByAttributesResponse>>) {
        try {
            collector.emit(Resource.LoadingResult())

            // A one-clause filter list combined under AND, so the body is
            // {"type":"AND","queries":[{"key":"device_serial","value":<serial>}]}.
            val queries = JSONArray().apply {
                put(JSONObject().apply {
                    put("key", "device_serial")
                    put("value", deviceSerial)
                })
            }

            val query = JSONObject().apply {
                put("type", "AND")
                put("queries", queries)
            }

            val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                query.toString()
            )

            val response = repository.apiInterface.getDevicesInAreaByAttributes(body)
            collector.emit(Resource.SuccessResult(response))

        } catch (e: Exception) {
            // Any thrown exception becomes an error result; a null message becomes an empty
            // string.
            collector.emit(Resource.ErrorResult(e.message ?: ""))
        }
    }
}
