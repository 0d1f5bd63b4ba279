/*
 * Posts a form of token and paging fields to an absolute URL, which overrides the Retrofit base
 * URL for this call.
 */
package app.network

import com.jalrolix.vht.core.model.camera.CameraInfoResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OpenCameraApi {
    @FormUrlEncoded
    @POST("https://open.camera.example/api/lapp/camera/list")
    suspend fun getListCameraThing(
        @Field("accessToken") token: String,
        @Field("pageStart") pageStart: Int,
        @Field("pageSize") pageSize: Int
    ): CameraInfoResponse
}
