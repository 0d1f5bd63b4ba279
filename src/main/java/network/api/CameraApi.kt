/*
 * Declares the camera cloud's HTTP endpoints as a Retrofit interface whose suspend functions
 * Retrofit turns into network calls. Most methods POST form-encoded fields and pass the access
 * token as a parameter on each request, while the device-config routes mix path segments with
 * query or form parameters. Paths that start with a slash resolve against the host of the Retrofit
 * base URL, whereas createDevices, deleteDeviceById and login use absolute URLs and so reach other
 * hosts. The configured converter decodes responses into the declared model types, and a non-2xx
 * status makes the suspend call throw unless the return type is a Retrofit Response.
 */
package network.api

import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.core.model.camera.CameraInfoResponse
import com.jalrolix.vht.core.model.camera.Login
import com.jalrolix.vht.device.model.camera.CapabilityResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import com.jalrolix.vht.device.model.camera.MotionAreaResponse
import com.jalrolix.vht.device.model.camera.MotionSensitivityResponse
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.model.camera.StatusCameraResponse
import com.jalrolix.vht.device.model.camera.TimeZoneDataResponse
import com.jalrolix.vht.device.model.camera.TimeZoneResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import okhttp3.RequestBody
import retrofit2.Response as ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CameraApi {
    /**
     * Returns one page of cameras; pageStart and pageSize are passed through unchanged as form
     * fields, so the server applies the paging rules.
     */
    @POST("/api/lapp/camera/list")
    @FormUrlEncoded
    suspend fun getCameraList(
        @Field("accessToken") accessToken: String,
        @Field("pageStart") pageStart: Int,
        @Field("pageSize") pageSize: Int
    ): CameraInfoResponse

    /**
     * Uses the same path as getDeviceInfo but sends no version field, and reads the reply as a
     * generic wrapper around device details.
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/info")
    suspend fun getDeviceDetail(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String
    ): CameraDataResponse<DetailDeviceCameraResponse>

    /**
     * Shares the device info path with getDeviceDetail; only the extra version field and the
     * TimeZoneResponse type tell the two calls apart.
     */
    @POST("/api/lapp/device/info")
    @FormUrlEncoded
    suspend fun getDeviceInfo(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("version") version: String
    ): TimeZoneResponse

    /**
     * This is the only lapp call here sent without an access token; language alone selects the
     * list.
     */
    @POST("/api/lapp/timezone/list")
    @FormUrlEncoded
    suspend fun getTimezoneList(
        @Field("language") language: String
    ): TimeZoneDataResponse

    @POST("/api/lapp/device/timezone/set")
    @FormUrlEncoded
    suspend fun setTimezone(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("timezone") timezone: String,
        @Field("timeFormat") timeFormat: Int
    ): SimpleResponse

    /**
     * isDefence is an Int rather than a Boolean, so callers must pass the numeric value the server
     * expects.
     */
    @POST("/api/lapp/device/defence/set")
    @FormUrlEncoded
    suspend fun setDefence(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("isDefence") isDefence: Int
    ): SimpleResponse

    @POST("/api/lapp/device/encrypt/on")
    @FormUrlEncoded
    suspend fun enableEncryption(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceId: String
    ): SimpleResponse

    /**
     * Turning encryption off also needs validateCode, whereas enableEncryption sends only the
     * token and serial; the Kotlin name deviceId still goes out as deviceSerial.
     */
    @POST("/api/lapp/device/encrypt/off")
    @FormUrlEncoded
    suspend fun disableEncryption(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceId: String,
        @Field("validateCode") validateCode: String
    ): SimpleResponse

    @FormUrlEncoded
    @POST("/api/lapp/device/delete")
    suspend fun deleteDevice(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String
    ): SimpleResponse

    /**
     * The Kotlin parameter level is sent under the form name value, together with channelNo and
     * type.
     */
    @POST("/api/lapp/device/algorithm/config/set")
    @FormUrlEncoded
    suspend fun setAlgorithmConfig(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("channelNo") channelNo: Int,
        @Field("type") type: Int,
        @Field("value") level: Int
    ): SimpleResponse

    /**
     * Reads the algorithm config for one channel as a list, so the reply may hold several entries.
     */
    @POST("/api/lapp/device/algorithm/config/get")
    @FormUrlEncoded
    suspend fun getMotionSensitivityConfig(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("channelNo") channelNo: Int
    ): CameraDataResponse<List<MotionSensitivityResponse>>


    @POST("/api/lapp/device/motion/detect/get")
    suspend fun getMotionDetect(
        @Query("accessToken") accessToken: String,
        @Query("deviceSerial") deviceSerial: String,
        @Query("channelNo") channelNo: Int
    ): MotionAreaResponse

    /**
     * command is forwarded as given; the server defines which numbers it accepts.
     */
    @POST("/api/lapp/device/ptz/mirror")
    @FormUrlEncoded
    suspend fun setPtzMirror(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("channelNo") channelNo: Int,
        @Field("command") command: Int
    ): SimpleResponse

    /**
     * The times and period travel as strings and enable as an Int, so the caller formats them all
     * before the call.
     */
    @POST("/api/lapp/device/defence/plan/set")
    @FormUrlEncoded
    suspend fun setDefencePlan(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("channelNo") channelNo: Int,
        @Field("startTime") startTime: String,
        @Field("stopTime") stopTime: String,
        @Field("period") period: String,
        @Field("enable") enable: Int
    ): SimpleResponse

    @POST("/api/lapp/device/capacity")
    @FormUrlEncoded
    suspend fun getDeviceCapacity(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("channelNo") channelNo: Int
    ): CameraDataResponse<CapabilityResponse>

    /**
     * Even though a serial is sent, the response is parsed as a list of device details rather than
     * as one.
     */
    @POST("/api/lapp/device/list")
    @FormUrlEncoded
    suspend fun getDeviceList(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String
    ): CameraDataResponse<List<DetailDeviceCameraResponse>>

    /**
     * Has the same form shape as disableEncryption: deviceId is sent as deviceSerial along with
     * validateCode.
     */
    @POST("/api/lapp/device/add")
    @FormUrlEncoded
    suspend fun addDevice(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceId: String,
        @Field("validateCode") validateCode: String
    ): SimpleResponse

    /**
     * Serial and channel fill the URL path, while the token, key and value go in the PUT's form
     * body.
     */
    @PUT("/api/route/deviceconfig/v3/devconfig/v1/keyValue/{deviceSerial}/{channelNo}/op")
    @FormUrlEncoded
    suspend fun setKeyValue(
        @Field("accessToken") accessToken: String,
        @Path("deviceSerial") deviceSerial: String,
        @Path("channelNo") channelNo: Int,
        @Field("key") key: String,
        @Field("value") value: String
    ): InfoCameraResponse

    /**
     * This is the GET counterpart of setKeyValue: it uses the same path template, but token and
     * key travel as query parameters because a GET has no form body.
     */
    @GET("/api/route/deviceconfig/v3/devconfig/v1/keyValue/{deviceSerial}/{channelNo}/op")
    suspend fun getKeyValue(
        @Path("deviceSerial") deviceSerial: String,
        @Path("channelNo") channelNo: Int,
        @Query("accessToken") accessToken: String,
        @Query("key") key: String
    ): InfoCameraResponse

    @POST("/api/lapp/device/defence/plan/get")
    @FormUrlEncoded
    suspend fun getDefencePlan(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("channelNo") channelNo: Int
    ): InfoCameraResponse

    /**
     * Every value except the token is a path segment, so channel 1, enable 1 and type 3 yield a
     * path ending in /1/1/3/switchStatus after the serial.
     */
    @PUT("/api/route/deviceconfig/v3/deviceconfig/v1/toB/{deviceSerial}/{channelNo}/{enable}/{type}/switchStatus")
    @FormUrlEncoded
    suspend fun setSwitchStatus(
        @Field("accessToken") accessToken: String,
        @Path("deviceSerial") serial: String,
        @Path("channelNo") channelNo: Int,
        @Path("enable") enable: Int,
        @Path("type") type: Int
    ): InfoCameraResponse

    /**
     * Lists switch states for a whole device: only the serial goes in the path and the token in
     * the query, with no channel.
     */
    @GET("/api/route/deviceconfig/v3/deviceconfig/v1/toB/{deviceSerial}/switch/status/list")
    suspend fun getSwitchStatusList(
        @Path("deviceSerial") deviceId: String,
        @Query("accessToken") accessToken: String
    ): StatusCameraResponse

    @POST("/api/lapp/device/alarm/sound/set")
    @FormUrlEncoded
    suspend fun setAlarmSound(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("channelNo") channelNo: Int,
        @Field("type") type: Int
    ): InfoCameraResponse

    /**
     * Retrofit sends each element of area as its own repeated field, so a list of 1 and 2 becomes
     * area=1&area=2 in the body.
     */
    @FormUrlEncoded
    @POST("/api/lapp/device/motion/detect/set")
    suspend fun setMotionDetect(
        @Field("accessToken") accessToken: String,
        @Field("deviceSerial") deviceSerial: String,
        @Field("channelNo") channelNo: Int,
        @Field("area") area: List<Int>
    ): Any

    /**
     * The absolute URL (Endpoints' api.devices) overrides the base URL; the caller builds the whole
     * RequestBody, including its media type.
     */
    @POST
    suspend fun createDevices(@Url url: String, @Body deviceBody: RequestBody): DeviceDataResponse

    /**
     * Returning Retrofit's Response lets callers read the status code, since an error status comes
     * back as a value rather than being thrown.
     */
    @DELETE
    suspend fun deleteDeviceById(@Url url: String): ApiResponse<Unit>

    /**
     * Posts credentials and authorization parameters as form fields to an absolute address outside
     * the base URL (Endpoints' camera.auth.login); username goes out as account, and every value, sign included, is sent exactly
     * as the caller supplies it.
     */
    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("account") username: String,
        @Field("password") password: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("from") from: String,
        @Field("r") r: Int,
        @Field("scope") scope: String,
        @Field("returnUrl") returnUrl: String,
        @Field("sign") sign: String,
        @Field("state") state: Int,
        @Field("cname") cname: String,
        @Field("response_type") responseType: String
    ): Login
}
