/*
 * Declares the Retrofit calls for login, registration, OTP sending and confirmation, password
 * reset, and one IR lookup. Every body here is a caller-built RequestBody.
 */
package app.network

import com.jalrolix.vht.main.model.home.ConfirmOTPResponse
import com.jalrolix.vht.main.model.irData.IRSResponse
import com.jalrolix.vht.main.model.login.LoginResponse
import com.jalrolix.vht.main.model.register.RegisterResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthApi {
    @POST("/api/app/vhome/login")
    suspend fun login(@Body body: RequestBody): LoginResponse

    @POST("/api/app/vhome/register")
    suspend fun register(@Body body: RequestBody): Any

    @PUT("/api/app/otp/newpassword")
    suspend fun setNewPassword(@Body body: RequestBody): Any

    /**
     * Both query values are required strings; an empty string is still sent as an empty parameter.
     */
    @GET("/api/vhome/irs")
    suspend fun getIRS(
        @Query("type") type: String,
        @Query("groupBy") groupBy: String,
    ): IRSResponse

    @POST("/api/app/otp/confirm")
    suspend fun confirmOtp(@Body body: RequestBody): ConfirmOTPResponse

    @POST("/api/app/otp")
    suspend fun sendOtp(@Body body: RequestBody): RegisterResponse
}
