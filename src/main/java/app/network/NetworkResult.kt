/*
 * States posted to NetworkStateHolder by the interceptor; only Error carries data, the
 * ApiException parsed from the body.
 */
package app.network

import com.jalrolix.vht.main.model.ApiException

sealed class NetworkResult {
    data class Error(val exception: ApiException) : NetworkResult() {
        override fun toString(): String = "GENERIC(exception=$exception)"
    }

    object Initial : NetworkResult()

    object Unauthorized : NetworkResult()

    object Loading : NetworkResult()

    object Failure : NetworkResult()

    object Offline : NetworkResult()

    object Success : NetworkResult()
}
