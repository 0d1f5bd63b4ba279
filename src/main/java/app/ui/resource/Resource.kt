/*
 * The state of one request as repositories emit it and screens observe it: loading, a success
 * carrying the response in data, or an error carrying a message. status names the state, so
 * callers can either test the subclass (is Resource.SuccessResult) or switch over status.
 */
package app.ui.resource

sealed class Resource<out T>(val status: Status, val data: T? = null, val message: String? = null) {

    class SuccessResult<out T>(data: T?) : Resource<T>(Status.SUCCESS, data)

    class ErrorResult<out T>(message: String?, data: T? = null) : Resource<T>(Status.ERROR, data, message)

    class LoadingResult<out T>(data: T? = null) : Resource<T>(Status.LOADING, data)

    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> successResult(data: T?): Resource<T> = SuccessResult(data)

        fun <T> errorResult(message: String?): Resource<T> = ErrorResult(message)

        fun <T> loadingResult(): Resource<T> = LoadingResult()
    }
}
