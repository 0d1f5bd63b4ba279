/*
 * Sets a JSON Content-Type on every request of the device client. The LAN devices it talks to take
 * no user token, so unlike the other header interceptors it adds no Authorization header and needs
 * no preferences: one object serves the whole client.
 */
package core.smart.home.main.di

import okhttp3.Interceptor
import okhttp3.Response

object DeviceHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
