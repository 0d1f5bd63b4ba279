/*
 * Wraps the smart-home and camera network APIs in calls for the UI layer. Each list or create call
 * returns a cold Flow that first emits a loading state, then either the API result or an error
 * holding the exception text, with the network work moved to the IO dispatcher. Device lists pass
 * through a status sync before they are emitted. Camera info is a plain suspend call instead of a
 * Flow.
 */
package app.camera.scene.remote

import app.network.MainApi
import app.network.OpenCameraApi
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import com.google.gson.Gson
import com.jalrolix.vht.core.model.camera.InfoEzvizResponse
import com.jalrolix.vht.main.model.home.DataAddRequest
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.model.home.EntityResponse
import com.jalrolix.vht.main.model.home.HomeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class HomeRepository constructor(
    val smartHomeAPI: MainApi,
    val cameraAPI: OpenCameraApi,
    val rxPreferences: RxPreferences
) {

    // Copies to each device the status of the device whose id is its gateway id
    private fun syncDeviceStatus(deviceResponse: DeviceResponse): DeviceResponse {
        deviceResponse.devices.forEach {
            // This is a linear search for each device, so the cost grows with the square of the
            // list size. Updates happen in list order on the same objects. For example, if A's
            // gateway is B and B's gateway is C, A takes B's status before B is overwritten with
            // C's. A device with no matching gateway keeps its own status.
            val parent = deviceResponse.devices.find { d -> d.id == it.gatewayId() }
            if (parent != null) {
                it.status = parent.status
            }
        }
        return deviceResponse
    }

    fun addDevice(organizationRequest: DataAddRequest): Flow<Resource<HomeResponse>> = flow {
        try {
            emit(Resource.LoadingResult())
            // Gson turns the request into JSON, which is sent with an application/json media type.
            val requestBody = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                Gson().toJson(organizationRequest).toString()
            )
            emit(Resource.SuccessResult(smartHomeAPI.addOrganization(requestBody)))
        } catch (e: Exception) {
            // Exceptions end the flow with an error value instead of being rethrown, so collectors
            // never see the exception itself.
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getDevicesByOrg(orgId: String): Flow<Resource<DeviceResponse>> = flow {
        try {
            emit(Resource.LoadingResult())
            val response = smartHomeAPI.getDevices(orgId)
            // The response object is changed in place and then emitted.
            emit(Resource.SuccessResult(syncDeviceStatus(response)))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    fun getOrganizations(): Flow<Resource<DataOrganizationResponse>> = flow {
        try {
            emit(Resource.LoadingResult())
            emit(Resource.SuccessResult(smartHomeAPI.fetchListOrganization()))
        } catch (e: Exception) {
            emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns a single result with no loading state. No dispatcher is set here, so the call runs
     * in the caller's coroutine context. A null exception message shows up as the text null.
     */
    suspend fun getCameraInfo(sn: String?): Resource<InfoEzvizResponse> =
        try {
            Resource.SuccessResult(
                smartHomeAPI.getEzvizToken(sn)
            )
        } catch (e: java.lang.Exception) {
            Resource.ErrorResult("Co loi xay ra ${e.message}")
        }

    /** The organizations as one final state (success or error), for the home detail screen. */
    suspend fun getLastOrganization(homeId: String): Resource<DataOrganizationResponse> =
        getOrganizations().last()

    /**
     * The devices of the chosen home (the organization kept in preferences), with gateway status
     * copied to their children; empty when the request fails.
     */
    suspend fun getListDevice(): List<DeviceDataResponse> =
        try {
            syncDeviceStatus(smartHomeAPI.getDevices(rxPreferences.getOrganizationId())).devices
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }

    /** Renames the home homeId (the same call as OrganizationRepository.updateHomeName). */
    fun updateFamilyName(homeId: String, name: String): Flow<Resource<HomeResponse>> =
        OrganizationRepository(smartHomeAPI).updateHomeName(homeId, name)

    /** Sends the request's attribute values to its entity (DeviceRequestCoroutine: updateAttributeValues). */
    @Suppress("UNCHECKED_CAST")
    fun addEntity(request: EntityRequest): Flow<Resource<Any>> =
        flow<Resource<*>> { DeviceRequestCoroutine(request, this@HomeRepository)(this) } as Flow<Resource<Any>>

    /** Posts the request's attributes as new ones (PostEntityCall: createAttributes, answering an EntityResponse). */
    @Suppress("UNCHECKED_CAST")
    fun postEntity(request: EntityRequest): Flow<Resource<EntityResponse>> =
        flow<Any> { PostEntityCall(request, this@HomeRepository).execute(this) } as Flow<Resource<EntityResponse>>
}
