/*
 * Creates an organization under a parent by posting a JSON body to the main API and returning a
 * Flow of loading, then success or error states.
 */
package app.camera.scene.remote

import app.network.MainApi
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.HomeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class OrganizationRepository(val apiInterface: MainApi) {
    /**
     * The flow is cold, so each collection sends a fresh request.
     */
    fun createOrganization(parentId:String,name:String): Flow<Resource<HomeResponse?>> = flow {
        try {
            emit(Resource.LoadingResult())
            val jsonObject = JSONObject()
            // JSONObject escapes the name, so quotes or backslashes in it keep the body valid
            // JSON.
            jsonObject.put("name", name)
            jsonObject.put("org_id", parentId)
            val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                jsonObject.toString()
            )
            val respone = apiInterface.addOrganization(body)
            emit(Resource.SuccessResult(respone))
        } catch (e: Exception) {
            // errors without a message are only logged
            if (!e.message.isNullOrEmpty()) {
                emit(Resource.ErrorResult(e.localizedMessage.toString()))
            }
            e.printStackTrace()
        }
    }
}
