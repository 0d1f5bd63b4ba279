/*
 * Retrofit GET to a full URL supplied by the caller, returning the raw, unparsed body.
 */
package app.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    @GET
    suspend fun fetchUrl(@Url url: String): ResponseBody
}
