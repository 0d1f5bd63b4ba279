/*
 * OkHttp interceptor that rebuilds each outgoing request with a JSON Content-Type and, when a
 * token is stored, an Authorization header holding that token as it is, then sends the rebuilt
 * request on with chain.proceed.
 */
package app.network.retrofit

import android.text.TextUtils
import app.ui.preferences.RxPreferences
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(val rxPreferences: RxPreferences)  : Interceptor  {
    /**
     * Interceptor class for setting of the headers for every request
     */

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder
        // TextUtils.isEmpty is true for null and for an empty string, so both cases skip the
        // Authorization header.
        if (!TextUtils.isEmpty(rxPreferences.token())) {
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
