/*
 * Talks to hosts whose addresses are known only at runtime: every method takes its target through
 * @Url, so an absolute value bypasses the base URL. Several calls pin JSON headers with @Headers.
 */
package app.network

import com.jalrolix.vht.main.model.ApiObjectResponse
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.device.SendTokenIOTDevice
import com.jalrolix.vht.main.model.smart_scene.SelroNiaDefaultResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface DeviceApi {
    @Headers("Accept: application/json", "Content-Type: application/json;charset=UTF-8", "Package-Name: com.coolkit", "Cache-Control: no-store")
    @POST
    suspend fun callApi(
        @Url url: String,
        @Body scope: RequestBody
    ): ApiObjectResponse<Any>
    @GET
    suspend fun getDeviceD1Mini(
        @Url url: String
    ): DeviceInfoResponse
    /**
     * Sends the same request as the preceding GET, apart from the fixed headers.
     */
    @GET
    @Headers("Accept: application/json", "Content-Type: application/json;charset=UTF-8", "Package-Name: com.coolkit", "Cache-Control: no-store")
    suspend fun getDeviceNormal(
        @Url url: String
    ): DeviceInfoResponse
    /**
     * The fields s1, p1 and save are sent url-encoded in the form body, so ssid and password
     * travel as plain form values.
     */
    @FormUrlEncoded
    @POST
    suspend fun sendSSID(
        @Url url: String,
        @Field("s1") ssid: String,
        @Field("p1") password: String,
        @Field("save") save: String
    ): DeviceInfoResponse
    @GET
    suspend fun getSelroNiaDefault(
        @Url url: String
    ): SelroNiaDefaultResponse
    @GET
    suspend fun getCallLocalUrl(
        @Url url: String
    ): Any
    @Headers("Content-Type: application/json")
    @POST
    suspend fun sendCMDRLocalHttp(
        @Url url: String,
        @Body cmdr: RequestBody
    ): DeviceInfoResponse
    @Headers("Accept: application/json", "Content-Type: application/json;charset=UTF-8", "Package-Name: com.coolkit", "Cache-Control: no-store")
    @POST
    suspend fun sendTokenIOTDevice(
        @Url url: String,
        @Body tokenIOTDevice: SendTokenIOTDevice.Request
    ): SendTokenIOTDevice.Response
}
