/*
 * Implements Flow by hand, so each collect posts orgId and ids to updateDevicesOrganization,
 * emitting a loading result, then a success with the response or, on failure, an error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class DevicesByIdsFlow constructor(
	private val orgId: String,
	private val ids: List<String>,
	private val service: OrganizationRepository
) : Flow<Resource<Any>> {
	override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
		return try {
			collector.emit(Resource.LoadingResult())
			val jsonObject = JSONObject()
			jsonObject.put("org_id", orgId)
			jsonObject.put("ids", JSONArray(ids))
			// For orgId o1 and ids [a, b] the body is {"org_id":"o1","ids":["a","b"]}, typed
			// application/json.
			val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
			val response = service.apiInterface.moveToOrganization(body)
			collector.emit(Resource.SuccessResult(response))
		} catch (e: Exception) {
			// An exception with a message gives that message, one without gives its description
			if (e.message != null && e.message!!.isNotEmpty()) {
				// Uses localizedMessage, so unlike the repository's flows the exception class name
				// is not included.
				collector.emit(Resource.ErrorResult(e.localizedMessage.toString()))
			} else {
				collector.emit(Resource.ErrorResult(e.toString()))
			}
			e.printStackTrace()
		}
	}
}
