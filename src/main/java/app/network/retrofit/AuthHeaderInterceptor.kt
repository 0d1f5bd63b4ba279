/*
 * Sets a JSON Content-Type on every request and adds the stored token as Authorization only when
 * it is non-empty, the same way AuthInterceptor does.
 */
package app.network.retrofit

import android.text.TextUtils
import app.ui.preferences.RxPreferences
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor(val rxPreferences: RxPreferences)  : Interceptor {
    /**
     * build the request with an auth header if present
     */

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder
        if (!TextUtils.isEmpty(rxPreferences.token())) {
            // header replaces an existing Content-Type, whereas addHeader appends, so an
            // Authorization header already on the request is kept and this one is added beside it.
            builder = chain.request()
                    .newBuilder()
                    .header("Content-Type", "application/json")
                    .addHeader("Authorization", rxPreferences.token()!!)

        } else {
            builder = chain.request()
                    .newBuilder()
                    .header("Content-Type", "application/json");
        }
        return chain.proceed(builder.build());
    }
}
