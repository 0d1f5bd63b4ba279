/*
 * Declares the Retrofit endpoints the app calls on its main backend: user profile, organizations,
 * devices, cameras and their sharing, cloud playback and plans, attributes, scenes and schedules,
 * camera events, and assistant datasets. Retrofit generates the implementation, and each suspend
 * method sends one request. Most methods return the body decoded by the configured converter and
 * throw HttpException on a non-2xx status. Methods returning Response<...> instead hand back the
 * raw response, so callers read the status code themselves. Parameters typed RequestBody carry a
 * body the caller has already built, while typed request classes go through the converter.
 */
package app.network

import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.core.model.camera.InfoEzvizResponse
import com.jalrolix.vht.main.model.ApiObjectResponse
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import com.jalrolix.vht.main.model.camera_cloud.DordeNex
import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered
import com.jalrolix.vht.main.model.camipc.InformationCameraIPCResponse
import com.jalrolix.vht.main.model.camipc.InformationFirmWareCamera
import com.jalrolix.vht.main.model.camipc.InformationFirmWareUpdateCamera
import com.jalrolix.vht.main.model.camipc.PerCheckAddCam
import com.jalrolix.vht.main.model.dataset.DatasetRequest
import com.jalrolix.vht.main.model.dataset.DatasetStatisticResponse
import com.jalrolix.vht.main.model.dataset.ListDataSetResponse
import com.jalrolix.vht.main.model.dataset.StructureResponse
import com.jalrolix.vht.main.model.device.ButtonLinkage
import com.jalrolix.vht.main.model.device.DeleteTuya
import com.jalrolix.vht.main.model.home.CameraResponse
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.model.home.DeleteSharingCameraRequest
import com.jalrolix.vht.main.model.home.DetailEventResponse
import com.jalrolix.vht.main.model.home.DetailInforDeviceResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.model.home.EntityResponse
import com.jalrolix.vht.main.model.home.GetDeviceByAttributesResponse
import com.jalrolix.vht.main.model.home.HistoryResponse
import com.jalrolix.vht.main.model.home.HomeResponse
import com.jalrolix.vht.main.model.home.InfoAttributeResponse
import com.jalrolix.vht.main.model.home.PlaybackCloudResponse
import com.jalrolix.vht.main.model.home.SearchEventRequest
import com.jalrolix.vht.main.model.home.SearchEventResponse
import com.jalrolix.vht.main.model.home.SearchSystemEventResponse
import com.jalrolix.vht.main.model.home.SearchVideoPlaybackRequest
import com.jalrolix.vht.main.model.home.ShareCameraRequest
import com.jalrolix.vht.main.model.home.ShareCameraResponse
import com.jalrolix.vht.main.model.home.SharedCameraRequest
import com.jalrolix.vht.main.model.home.SharingCameraRequest
import com.jalrolix.vht.main.model.home.SharingCameraResponse
import com.jalrolix.vht.main.model.home.UpdateSharedCameraRequest
import com.jalrolix.vht.main.model.home.UpdateSharingCameraRequest
import com.jalrolix.vht.main.model.home.UserInfoResponse
import com.jalrolix.vht.main.model.login.SecretKeyResponse
import com.jalrolix.vht.main.model.payment.PaymentRequest
import com.jalrolix.vht.main.model.payment.PaymentResponse
import com.jalrolix.vht.main.model.scene.EventResponse
import com.jalrolix.vht.main.model.scene.HistorySceneResponse
import com.jalrolix.vht.main.model.smart_scene.SelroNiaResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths that begin with a slash resolve against the host of the base URL set on the Retrofit
 * instance, replacing any path that base URL carries.
 */
interface MainApi {
    /**
     * Shares its path with changedInfoUser: GET here reads the self resource, and PUT there writes
     * it.
     */
    @GET("/api/users/self")
    suspend fun getSelfUser(): UserInfoResponse
    /**
     * The return type Any leaves the body untyped, so callers receive whatever object the
     * converter builds; an error status still throws rather than returning.
     */
    @POST("/api/vhome/assistant/dataset")
    suspend fun createAssistant(
        @Body request: DatasetRequest
    ): Any
    /**
     * Retrofit URL-encodes deviceID into the {deviceID} segment. The result type is the same
     * HistoryResponse that getHistoryScene decodes from the logged-attributes path.
     */
    @GET("/api/variables/{deviceID}")
    suspend fun getHistoryDataDevice(
        @Path("deviceID") deviceID: String
    ): HistoryResponse
    @GET("/api/vhome/assistant/dataset")
    suspend fun getListAssistant(): ListDataSetResponse
    /**
     * Uses the /v2 prefix rather than /api. The time value is sent verbatim as the from query
     * parameter, so its unit must match what the server expects.
     */
    @GET("/v2/device/history")
    suspend fun getDeviceHistory(
        @Query("deviceid") deviceId: String,
        @Query("from") time: Long
    ): ApiObjectResponse<DetailInforDeviceResponse>
    /**
     * The body is a caller-built RequestBody, so its content and media type are sent as built and
     * bypass the converter.
     */
    @PUT("/api/devices/{deviceID}")
    suspend fun updateDevice(
        @Path("deviceID") deviceId: String,
        @Body body: RequestBody
    ): Any
    @GET("/api/devices/{deviceID}")
    suspend fun getDetailDevice(
        @Path("deviceID") deviceId: String
    ): DeviceDataResponse
    /**
     * expand defaults to true, so getDevices(orgId) sends org_id=<orgId>&expand=true. Kotlin
     * applies the interface default before Retrofit sees the call.
     */
    @GET("/api/devices")
    suspend fun getDevices(
        @Query("org_id") orgId: String,
        @Query("expand") expand: Boolean = true
    ): DeviceResponse
    /**
     * Returns Response<Unit>, so the caller checks isSuccessful; an error status does not throw
     * here, unlike the body-returning methods.
     */
    @DELETE("/api/devices/{deviceID}")
    suspend fun deleteDevice(
        @Path("deviceID") deviceId: String
    ): Response<Unit>
    /**
     * Posts a new device and decodes the same DeviceDataResponse shape that getDetailDevice reads.
     */
    @POST("/api/devices")
    suspend fun addDevice(
        @Body body: RequestBody
    ): DeviceDataResponse
    @POST("/api/organizations")
    suspend fun addOrganization(
        @Body body: RequestBody
    ): HomeResponse
    /**
     * Addresses the same organization resource as deleteOrganization, with orgId filling the
     * {org_id} segment.
     */
    @PUT("/api/organizations/{org_id}")
    suspend fun updateOrganization(
        @Path("org_id") orgId: String,
        @Body data: RequestBody
    ): HomeResponse
    @DELETE("/api/organizations/{org_id}")
    suspend fun deleteOrganization(
        @Path("org_id") orgId: String
    ): Response<Unit>
    @GET("/api/organizations/expand")
    suspend fun fetchListOrganization(): DataOrganizationResponse
    /**
     * There is no id in the path, so everything that selects the devices and the target
     * organization travels in the body.
     */
    @PUT("/api/devices/organization")
    suspend fun moveToOrganization(
        @Body organization: RequestBody
    ): Any
    @GET("/api/vhome/camera/list")
    suspend fun getCameraList(): CameraResponse
    @POST("/api/pricing/payment/camera")
    suspend fun paymentVNPay(@Body paymentRequest: PaymentRequest): PaymentResponse
    /**
     * Decodes to the same InformationCameraIPCResponse type that updateP2PCamera returns.
     */
    @GET("/api/vhome/camera/info/{device_id}")
    suspend fun getInfoIPCamera(
        @Path("device_id") deviceId: String
    ): InformationCameraIPCResponse
    @DELETE("/api/vhome/camera/delete/{device_id}")
    suspend fun deleteCameraFromHome(
        @Path("device_id") deviceId: String
    ): Any
    /**
     * The two firmware calls share the device_id segment but hit distinct endpoints, checkin and
     * check, and decode different result types.
     */
    @GET("/api/vhome/camera/firmware/checkin/{device_id}")
    suspend fun checkInCameraFirmware(
        @Path("device_id") deviceId: String
    ): InformationFirmWareCamera
    @GET("/api/vhome/camera/firmware/check/{device_id}")
    suspend fun checkUpdateCameraFirmware(
        @Path("device_id") deviceId: String
    ): InformationFirmWareUpdateCamera
    /**
     * The pre-check and the add call both post caller-built bodies; only the pre-check has a typed
     * result, PerCheckAddCam.
     */
    @POST("/api/vhome/camera/preCheck")
    suspend fun preCheckCamera(
        @Body preCheckCam: RequestBody
    ): PerCheckAddCam
    @POST("/api/vhome/camera/addDevice")
    suspend fun addCameraDevice(
        @Body nameCam: RequestBody
    ): Any
    /**
     * Unlike the other camera calls, this returns Response<Unit>, so a failure shows up as a
     * status code rather than an exception.
     */
    @PUT("/api/vhome/camera/device/update/{deviceID}")
    suspend fun updateCameraDevice(
        @Path("deviceID") deviceId: String,
        @Body body: RequestBody
    ): Response<Unit>
    /**
     * Both playback requests take the same SearchVideoPlaybackRequest and decode
     * PlaybackCloudResponse. Only the endpoint differs: one sits under the AI-event path and one
     * under recorded video.
     */
    @POST("/api/vhome/camera/home-system/event/ai-event/video")
    suspend fun requestVideoAIPlayBack(
        @Body request: SearchVideoPlaybackRequest
    ): PlaybackCloudResponse
    @POST("/api/vhome/camera/recordedVideo/getVideoByTime")
    suspend fun requestCloudVideoPlayBack(
        @Body request: SearchVideoPlaybackRequest
    ): PlaybackCloudResponse
    @GET("/api/vhome/camera/user/secret-key/get")
    suspend fun getSecretKey(): SecretKeyResponse
    /**
     * The plans arrive wrapped in the generic CameraDataResponse around a list;
     * checkDordeNexRegister uses the same wrapper around registered entries.
     */
    @GET("/api/vhome/camera/plan/list")
    suspend fun getPlanCloudList(): CameraDataResponse<List<DordeNex>>
    @POST("/api/vhome/camera/plan/check")
    suspend fun checkDordeNexRegister(
        @Body  body: CheckCloudRequest
    ): CameraDataResponse<List<CloudRegistered>>
    /**
     * The sharing calls are all POSTs with typed bodies, even those that update or delete. The
     * share, update, delete and shared-update calls all decode ShareCameraResponse.
     */
    @POST("/api/vhome/camera/device/p2p/share")
    suspend fun setNewUserShare(
        @Body sharing: ShareCameraRequest
    ): ShareCameraResponse
    @POST("/api/vhome/camera/device/p2p/sharing/update")
    suspend fun setNewUserSharing(
        @Body sharing: UpdateSharingCameraRequest
    ): ShareCameraResponse
    @POST("/api/vhome/camera/device/p2p/sharing/delete")
    suspend fun deleteNewUserSharing(
        @Body sharing: DeleteSharingCameraRequest
    ): ShareCameraResponse
    @POST("/api/vhome/camera/device/p2p/shared/update")
    suspend fun updateP2PShared(
        @Body sharing: UpdateSharedCameraRequest
    ): ShareCameraResponse
    /**
     * The two list calls differ only in request type and path, and both decode
     * SharingCameraResponse.
     */
    @POST("/api/vhome/camera/device/p2p/sharing/list")
    suspend fun getListShareByMe(
        @Body  request: SharingCameraRequest
    ): SharingCameraResponse
    @POST("/api/vhome/camera/device/p2p/shared/list")
    suspend fun getListShareByOther(
        @Body  request: SharedCameraRequest
    ): SharingCameraResponse
    @POST("/api/vhome/camera/home-system/device/p2p/update")
    suspend fun updateP2PCamera(
        @Body  body: RequestBody
    ): InformationCameraIPCResponse
    /**
     * The Authorization header takes its value from the argument on each call, so the caller
     * supplies the full header text, including any scheme prefix; Retrofit leaves out a null one.
     */
    @GET("/api/ezviztoken")
    suspend fun getEzvizToken(
        @Header("Authorization") deviceToken: String?
    ): InfoEzvizResponse
    /**
     * Creates attributes and returns an EntityResponse. The value calls below address an attribute
     * set through entity_type and entity_id.
     */
    @POST("/api/attributes")
    suspend fun createAttributes(
        @Body body: RequestBody
    ): EntityResponse
    @PUT("/api/attributes/{entity_type}/{entity_id}/values")
    suspend fun updateAttributeValues(
        @Body body: RequestBody,
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String
    ): Any
    @GET("/api/attributes/{entity_type}/{entity_id}/values")
    suspend fun getAttributeValues(
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String
    ): InfoAttributeResponse
    /**
     * Deletes the values of one attribute by narrowing the same entity path with attribute_type
     * and attribute_key; all four segments are required.
     */
    @DELETE("/api/attributes/{entity_type}/{entity_id}/{attribute_type}/{attribute_key}/values")
    suspend fun deleteAttributeValues(
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String,
        @Path("attribute_type") attributeType: String,
        @Path("attribute_key") attributeKey: String
    ): Any
    /**
     * Scenes are listed per organization through the events resource, which the create, update and
     * delete calls below share.
     */
    @GET("/api/events")
    suspend fun getListScenes(
        @Query("org_id") orgId: String
    ): SelroNiaResponse
    @POST("/api/events")
    suspend fun createScene(
        @Body body: RequestBody
    ): EventResponse
    @PUT("/api/events/{sceneID}")
    suspend fun updateScene(
        @Path("sceneID") sceneID: String,
        @Body body: RequestBody
    ): Any
    /**
     * Schedules are created and updated under /api/events/schedule, but deleteSchedule removes
     * them through /api/events/{eventID}.
     */
    @POST("/api/events/schedule")
    suspend fun createSceneSchedule(
        @Body body: RequestBody
    ): EventResponse
    @PUT("/api/events/schedule/{sceneID}")
    suspend fun updateSceneSchedule(
        @Path("sceneID") sceneID: String,
        @Body body: RequestBody
    ): Any
    @POST("/api/events/{eventId}/activate")
    suspend fun activeSceneSchedule(
        @Path("eventId") eventId: String
    ): EventResponse
    /**
     * The caller drives paging through offset and limit, both sent as integer query parameters.
     */
    @GET("/api/attributes/logged/{entity_type}/{entity_id}/values")
    suspend fun getHistoryScene(
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): HistoryResponse
    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it against the base
     * URL's own path rather than the host root.
     */
    @POST("api/devices/attributes")
    suspend fun getDevicesInAreaByAttributes(
        @Body scope: RequestBody
    ): GetDeviceByAttributesResponse
    /**
     * The request and response types are nested in ButtonLinkage, so both directions go through
     * the converter.
     */
    @PUT("/api/vhome/link/update")
    suspend fun updateButtonLinkage(
        @Body body: ButtonLinkage.Request
    ): ButtonLinkage.Response
    /**
     * Both searches take SearchEventRequest but decode different response types, so AI results and
     * system results are parsed separately.
     */
    @POST("/api/vhome/camera/event/AI/search")
    suspend fun searchAIEvent(
        @Body request: SearchEventRequest
    ): SearchEventResponse
    @POST("/api/vhome/camera/event/system-event/search")
    suspend fun searchSystemEvent(
        @Body request: SearchEventRequest
    ): SearchSystemEventResponse
    /**
     * This and the five read and delete calls after it return a Response, so callers see the
     * status and headers and HTTP errors do not throw; the read calls' body is a true/false flag.
     */
    @POST("/api/vhome/camera/event/system-event/setRead")
    suspend fun setReadSystemEvent(
        @Body request: RequestBody
    ): Response<Boolean>
    @POST("/api/vhome/camera/event/ai-event/setRead")
    suspend fun setReadAIEvent(
        @Body request: RequestBody
    ): Response<Boolean>
    @POST("/api/vhome/camera/event/ai-event/deleteList")
    suspend fun deleteListAIEvent(
        @Body request: RequestBody
    ): Response<Any>
    @POST("/api/vhome/camera/event/ai-event/setReadAll")
    suspend fun setReadAllAIEvent(
        @Body request: RequestBody
    ): Response<Boolean>
    @POST("/api/vhome/camera/event/system-event/setReadAll")
    suspend fun setReadAllSystemEvent(
        @Body request: RequestBody
    ): Response<Boolean>
    @POST("/api/vhome/camera/event/system-event/deleteList")
    suspend fun deleteListSystemEvent(
        @Body request: RequestBody
    ): Response<Any>
    @POST("/api/vhome/irs/learnmatch")
    suspend fun learnIRS(
        @Body request: RequestBody
    ): DeviceDataResponse
    /**
     * The thumbnail and video lookups pass eventId as a query parameter and decode the same
     * DetailEventResponse.
     */
    @GET("/api/vhome/camera/event/AI/getThumbnail")
    suspend fun getEventThumbnail(
        @Query("eventId") eventId: String
    ): DetailEventResponse
    @GET("/api/vhome/camera/event/AI/getVideo")
    suspend fun getEventVideo(
        @Query("eventId") eventId: String
    ): DetailEventResponse
    @POST("/api/vhome/link/device/tuya/delete")
    suspend fun deleteTuyaDevice(
        @Body body: DeleteTuya.Request
    ): DeleteTuya.Response
    /**
     * Only limit is sent, with no offset, so each call reads a single bounded batch for the
     * organization.
     */
    @GET("/api/events/history")
    suspend fun getHistoryScenePlan(
        @Query("org_id") orgId: String,
        @Query("limit") limit: Int
    ): HistorySceneResponse
    @GET("/api/vhome/assistant/dataset/structure")
    suspend fun getStructureAssistant(): StructureResponse
    @GET("/api/vhome/assistant/dataset/statistic")
    suspend fun getStatisticsAssistant(): DatasetStatisticResponse
    /**
     * Returns the generic ApiObjectResponse wrapper, as getDeviceHistory and closeAccount do.
     */
    @POST("/api/organizations/index")
    suspend fun updateOrganizationIndex(
        @Body body: RequestBody
    ): ApiObjectResponse<Any>
    /**
     * Returns the raw Response, so the caller reads the status itself.
     */
    @PUT("/api/users/self")
    suspend fun changedInfoUser(
        @Body body: RequestBody
    ): Response<Any>
    @POST("/api/users/changepassword")
    suspend fun changedPasswordUser(
        @Body body: RequestBody
    ): Any
    /**
     * Together with getDeviceHistory, this is one of the two /v2 paths in the interface.
     */
    @POST("/v2/user/close-account")
    suspend fun closeAccount(
        @Body body: RequestBody
    ): ApiObjectResponse<Any>
    /**
     * Returns Response<Unit>, matching the other delete-by-id calls deleteDevice and
     * deleteOrganization.
     */
    @DELETE("/api/events/{eventID}")
    suspend fun deleteSchedule(
        @Path("eventID") eventID: String
    ): Response<Unit>
}
