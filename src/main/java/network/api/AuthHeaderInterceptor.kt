/*
 * Rewrites every outgoing OkHttp request so it carries a JSON Content-Type and, when a stored
 * access token exists, an Authorization header holding that token.
 */
package network.api

import android.text.TextUtils
import app.ui.preferences.RxPreferences
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val preferences: RxPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // TextUtils.isEmpty treats null and an empty string alike, so both go to the branch
        // without a token.
        val header = if (!TextUtils.isEmpty(preferences.accessToken)) {
            chain.request().newBuilder()
                .header("Content-Type", "application/json")
                .addHeader("Authorization", preferences.accessToken!!)
                .build()

        } else {
            chain.request().newBuilder()
                .header("Content-Type", "application/json")
                .build()
        }
        return chain.proceed(header)
    }
}
