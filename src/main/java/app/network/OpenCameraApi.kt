/*
 * Posts a form of token and paging fields to an absolute URL (Endpoints' camera.list), which
 * overrides the Retrofit base URL for this call.
 */
package app.network

import com.jalrolix.vht.core.model.camera.CameraInfoResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface OpenCameraApi {
    @FormUrlEncoded
    @POST
    suspend fun getListCameraThing(
        @Url url: String,
        @Field("accessToken") token: String,
        @Field("pageStart") pageStart: Int,
        @Field("pageSize") pageSize: Int
    ): CameraInfoResponse
}
