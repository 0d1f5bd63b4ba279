/*
 * Posts an organization's subscription ids as a JSON body to the organization API and reports the
 * outcome to a flow collector. The body is {org_id, subs: [{id}, ...]}, built in list order.
 * Loading is emitted before the request.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.ApiObjectResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class OrgSubscriptionSender(private val orgId:String,private val subIds:List<String>,private val repository: OrganizationRepository) : suspend (FlowCollector<Resource<Any>>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Resource<Any>>
    ) {
        try {

            collector.emit(Resource.LoadingResult())
            val requestJson = JSONObject().apply {
                put("org_id", orgId)
                val array = JSONArray()
                // Each id gets its own object: subIds [a, b] gives subs [{"id":"a"},{"id":"b"}],
                // and an empty list sends an empty array.
                subIds.forEach {
                    val jj = JSONObject()
                   jj.put("id",it)
                    array.put(jj)
                }
                put(
                    "subs",
                   array
                )
            }
            val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
            val payload: RequestBody = RequestBody.create(mediaType, requestJson.toString())
            val result: ApiObjectResponse<Any> = repository.apiInterface.updateOrganizationIndex(payload)

            // A non-zero error code emits the reply's msg as an error, and the response is still
            // logged.
            if(result.error == 0){
                collector.emit(Resource.SuccessResult(data = result.dataResponse))
            } else {
                collector.emit(Resource.ErrorResult(message = result.msg))
            }
            Timber.tag("hihi").e(result.toString())

        } catch (e: Exception) {

            if (!e.message.isNullOrEmpty()) {
                collector.emit(Resource.ErrorResult(message = e.localizedMessage.toString()))
            } else {
                collector.emit(Resource.ErrorResult(message = e.toString()))
            }
            e.printStackTrace()
        }
    }
}
