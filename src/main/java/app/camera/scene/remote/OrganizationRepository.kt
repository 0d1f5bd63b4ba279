/*
 * The room (organization) calls of the main API: create a room under a parent, rename a home,
 * delete a room, list a family's devices, move devices between rooms, reorder rooms and delete
 * devices. Flows emit loading, then success or error states; the suspend calls return the final
 * state alone.
 */
package app.camera.scene.remote

import app.network.MainApi
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.model.home.HomeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class OrganizationRepository(val apiInterface: MainApi) {
    /**
     * The flow is cold, so each collection sends a fresh request.
     */
    fun createOrganization(parentId:String,name:String): Flow<Resource<HomeResponse>> = flow {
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
            // errors without a message fall back to the exception's description
            if (!e.message.isNullOrEmpty()) {
                emit(Resource.ErrorResult(e.localizedMessage.toString()))
            } else {
                emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }

    fun updateHomeName(homeId: String, name: String): Flow<Resource<HomeResponse>> =
        flow { HomeNameUpdateFlow(name, this@OrganizationRepository, homeId).emitTo(this) }

    fun deleteRoom(roomId: String): Flow<Resource<Response<Unit>>> = flow {
        emit(Resource.LoadingResult())
        try {
            emit(Resource.SuccessResult(apiInterface.deleteOrganization(roomId)))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
        }
    }

    /** The devices of one family (home), with their rooms. */
    fun getFamilyDevice(familyId: String): Flow<Resource<DeviceResponse>> =
        flow { DeviceFetcher(this@OrganizationRepository, familyId)(this) }

    suspend fun getDevices(familyId: String): Resource<DeviceResponse> = getFamilyDevice(familyId).last()

    fun getDeviceById(deviceId: String): Flow<Resource<Any>> = flow {
        emit(Resource.LoadingResult())
        try {
            emit(Resource.SuccessResult(apiInterface.getDetailDevice(deviceId)))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
        }
    }

    /** Moves the devices into the room orgId. */
    fun moveDevices(orgId: String, deviceIds: List<String>): Flow<Resource<Any>> =
        DevicesByIdsFlow(orgId, deviceIds, this)

    /** Moves the devices into the room orgId, as one final state. */
    suspend fun moveDevice(orgId: String, deviceIds: List<String>): Resource<Any> = moveDevices(orgId, deviceIds).last()

    /** Saves the order of a family's rooms. */
    suspend fun sortRoom(familyId: String, roomIds: List<String>): Resource<Any?> =
        flow(OrgSubscriptionSender(familyId, roomIds, this)).last()

    suspend fun getListOrganization(): Resource<DataOrganizationResponse> =
        try {
            Resource.SuccessResult(apiInterface.fetchListOrganization())
        } catch (e: Exception) {
            Resource.ErrorResult(e.toString())
        }

    /** Deletes the devices one after another; the first failure ends it as an error. */
    suspend fun deleteDevices(deviceIds: List<String>): Resource<Any> =
        try {
            Resource.SuccessResult(deviceIds.map { apiInterface.deleteDevice(it) })
        } catch (e: Exception) {
            Resource.ErrorResult(e.toString())
        }
}
