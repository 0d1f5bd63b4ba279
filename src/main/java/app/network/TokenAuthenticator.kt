/*
 * OkHttp Authenticator that, whenever OkHttp asks it to handle a rejected response, calls the
 * refresh endpoint with a blocking HttpURLConnection and stores any tokens it returns. It then
 * always answers with the original request carrying the current Authorization token. Because it
 * never returns null, a failed refresh still yields a retry with the token already in preferences.
 */
package app.network

import app.ui.preferences.RxPreferences
import com.google.gson.Gson
import com.jalrolix.vht.main.model.login.LoginResponse
import core.smart.home.main.di.Endpoints
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Gọi API refresh token, lưu token mới (nếu có)
 * rồi gửi lại request cũ với header Authorization hiện tại.
 */
class TokenAuthenticator(
    private val rxPreferences: RxPreferences, private val gson: Gson,
    networkEvent: NetworkStateHolder
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.tag("hihi")
            .e("refresh token start")
        val myurlv2 = URL(Endpoints.get("api.refresh"))
        val conn = myurlv2.openConnection() as HttpURLConnection
        try {
            conn.doInput = true
            conn.setRequestProperty("RefreshToken", rxPreferences.refreshToken())
            conn.requestMethod = "GET"
            conn.useCaches = false
            // A status other than 200 is only logged, and the request is still rebuilt below.
            val resultCode = conn.responseCode
            when (resultCode) {
                HttpURLConnection.HTTP_OK -> run {
                    val `in` = BufferedReader(
                        InputStreamReader(conn.inputStream)
                    )
                    val str = StringBuffer()
                    var inputLine: String?
                    try {
                        while (`in`.readLine().also { inputLine = it } != null) {
                            str.append(inputLine)
                        }
                    } finally {
                        `in`.close()
                    }
                    val ret = try {
                        gson.fromJson(str.toString(), LoginResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // return@run leaves only the run block, so a parse failure still falls
                        // through to the rebuilt request.
                        return@run
                    }
                    Timber.tag("hihi").e("refresh token: $ret")
                    if (ret != null) {
                        // Preferences are updated before the rebuild, so the Authorization header
                        // below reads the new token.
                        rxPreferences.saveToken(ret.token)
                        rxPreferences.setEzToken(ret.ezToken)
                        rxPreferences.setRefreshToken(ret.refreshToken)
                    }
                }
                else -> {
                    Timber.tag("hihi").e("reset token fail $resultCode")
                }
            }
        } finally {
            conn.disconnect()
        }

        // header() replaces any existing Authorization value. If no token is stored, an empty
        // value is sent.
        return response.request.newBuilder()
            .header("Authorization", rxPreferences.token() ?: "")
            .build()
    }

}
