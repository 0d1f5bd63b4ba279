/*
 * Represents a request as data received, an error with optional code and message, or still
 * loading.
 */
package network.api

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val code: Int? = null, val error: String? = null) : ApiResult<Nothing>()
    object Loading : ApiResult<Nothing>()
}
