/*
 * OkHttp interceptor that refuses to send a request when the device is offline, reads each
 * response body to post a NetworkResult to the shared NetworkStateHolder, and replays the request
 * after refreshing tokens when the body reports code 10001. refreshToken makes its own blocking
 * HttpURLConnection call outside the OkHttp chain and writes the new tokens into RxPreferences
 * before the replay is sent. Every caught exception ends with the same request being sent once
 * more.
 */
package app.network

import android.content.Context
import app.ui.exception.NoNetworkException
import app.ui.isNetworkConnected
import app.ui.preferences.RxPreferences
import com.google.gson.Gson
import com.jalrolix.vht.main.model.ApiException
import com.jalrolix.vht.main.model.login.LoginResponse
import core.smart.home.main.di.Endpoints
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource

class NetworkInterceptor(
    private val networkEvent: NetworkStateHolder,
    private val context: Context,
    private val gson: Gson,
    private val rxPreferences: RxPreferences
) : Interceptor {
    // nếu lỗi token sẽ tự request lấy token mới
    @Throws(IOException::class)
    fun refreshToken(): Boolean {
        val myurlv2 = URL(Endpoints.get("api.refresh"))
        val conn = myurlv2.openConnection() as HttpURLConnection
        conn.doInput = true
        conn.setRequestProperty("RefreshToken", rxPreferences.refreshToken())
        conn.requestMethod = "GET"
        conn.useCaches = false
        try {
            val resultCode = conn.responseCode
            when (resultCode) {
                HttpURLConnection.HTTP_OK -> {
                    val `in` = BufferedReader(
                        InputStreamReader(conn.inputStream)
                    )
                    val str11 = StringBuffer()
                    var inputLine: String?
                    try {
                        while (`in`.readLine().also { inputLine = it } != null) {
                            str11.append(inputLine)
                        }
                    } finally {
                        `in`.close()
                    }
                    val ret = try {
                        gson.fromJson(str11.toString(), LoginResponse::class.java)
                    } catch (e: Exception) {
                        return false
                    }
                    if (ret != null) {
                        rxPreferences.saveToken(ret.token)
                        rxPreferences.setEzToken(ret.ezToken)
                        rxPreferences.setRefreshToken(ret.refreshToken)
                    }
                    return true
                }
            }
            return false
        } finally {
            conn.disconnect()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // This check sits outside the try block, so NoNetworkException reaches the caller and no
        // request is made.
        if (!this.context.isNetworkConnected()) {
            this.networkEvent.postNetworkState(NetworkResult.Offline)
            throw NoNetworkException()
        }
        var opened: Response? = null
        try {
            var response = chain.proceed(request)
            opened = response
            val body = response.body

            val source: BufferedSource? = body?.source()
            // Requesting Long.MAX_VALUE loads the whole body into the source's buffer. Reading a
            // clone at 81 leaves the original bytes unread for whoever consumes the response.
            source?.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer: Buffer? = source?.buffer

            val bytes = buffer?.clone()

            var stringBody: String? =
                bytes?.readString(Charset.forName("UTF-8"))

            // A 200 reply that looks like an HTML page containing a fixed marker word is reported
            // as Offline. The checks below still run on it.
            if (response.code == 200 &&
                stringBody != null &&
                stringBody.contains("html") &&
                stringBody.contains("examplecorp")
            ) {
                networkEvent.postNetworkState(NetworkResult.Offline)
            }

            // Every body is parsed as ApiException whatever the status, so its code and errorCode
            // drive the checks below.
            val exception = try {
                gson.fromJson(
                    stringBody,
                    ApiException::class.java
                )
            } catch (e: Exception) {
                null
            } ?: run {
                networkEvent.postNetworkState(NetworkResult.Failure)
                return response
            }
            if (response.code in 200..299) {
                networkEvent.postNetworkState(NetworkResult.Success)
            } else {
                networkEvent.postNetworkState(NetworkResult.Error(exception))
            }
            // Error is posted even on a 2xx status, after Success has already been posted.
            if (exception.errorCode == 800033) {
                networkEvent.postNetworkState(NetworkResult.Error(exception))
            }
            // Refresh is attempted only when an ez token is stored, with at most five tries that
            // stop at the first success. For example, false, false, true gives three calls and one
            // replay; five failures post Unauthorized and return the original response.
            if (exception.code == 10001) {
                val ezToken = rxPreferences.ezToken()
                if (!ezToken.isNullOrBlank()) {
                    var check = false
                    // hit refresh token
                    for (i in 0 until 5) {
                        check = refreshToken()
                        if (check) break
                    }
                    if (check) {
                        // The replayed response replaces the original one as the return value.
                        response.close()
                        response = chain.proceed(request)
                    } else {
                        networkEvent.postNetworkState(NetworkResult.Unauthorized)
                    }
                }
            }
            return response
        } catch (e: ConnectException) {
            opened?.close()
            networkEvent.postNetworkState(NetworkResult.Offline)
        } catch (e: Exception) {
            opened?.close()
            // A "Canceled" exception is retried without posting any state.
            if (e.message == "Canceled") {
                return chain.proceed(request)
            } else {
                networkEvent.postNetworkState(NetworkResult.Failure)
            }
        }
        // Reached after a ConnectException or any other non-"Canceled" exception. The request is
        // sent again, and its response or exception goes straight to the caller.
        return chain.proceed(request)
    }
}
