/*
 * The state of one request as repositories emit it and screens observe it: loading, a success
 * carrying the response in data, or an error carrying a message. status names the state, so
 * callers can either test the subclass (is Resource.SuccessResult) or switch over status.
 */
package app.ui.resource

sealed class Resource<out T>(val status: Status, val data: T? = null, val message: String? = null) {

    class SuccessResult<out T>(data: T?) : Resource<T>(Status.SUCCESS, data)

    /** Carries no data, so it is a Resource of any type (Resource<Nothing>) and needs no type argument. */
    class ErrorResult(message: String?) : Resource<Nothing>(Status.ERROR, null, message)

    class LoadingResult : Resource<Nothing>(Status.LOADING)

    /** In this order: the status observers branch on the ordinal (0 loading, 1 success, 2 error). */
    enum class Status { LOADING, SUCCESS, ERROR }

    fun isSuccess(): Boolean = this is SuccessResult

    /** Runs [action] with the data when this is a success; returns this resource. */
    inline fun onSuccess(action: (T?) -> Unit): Resource<T> {
        if (this is SuccessResult) action(data)
        return this
    }

    companion object {
        fun <T> successResult(data: T?): Resource<T> = SuccessResult(data)

        fun <T> errorResult(message: String?): Resource<T> = ErrorResult(message)

        fun <T> loadingResult(): Resource<T> = LoadingResult()
    }
}
